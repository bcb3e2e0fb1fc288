/*
 * Wraps one String, month, with no accessors, so only classes in com.bean can reach it.
 */
package com.bean;

public class List_Bean  {
	String month;
	
}
