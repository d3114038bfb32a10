/*
 * Declares an empty public class with no fields or methods.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo;

public class dummy {
}
