/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.valroto.jek.homecleaning.service_provider.pojo;

public class dummy {
}
