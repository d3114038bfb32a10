/*
 * Declares an empty public class with no fields or methods.
 */
package com.valroto.jek.homecleaning.service_provider;

public class dummyClass {
}
