/*
 * Static cart state shared process-wide: an id counter, entry maps keyed by string, and a float
 * total price.
 */
package com.db;

import java.util.ArrayList;
import java.util.HashMap;

public class Data {
	public static int arrayList_cart_id = 0;
	public static ArrayList<HashMap<String, Object>> arrayList_cart = new ArrayList<HashMap<String,Object>>();
	public static float Allprice_cart = 0;
}
