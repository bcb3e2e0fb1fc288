/*
 * Exposes one static, public list field, null until some caller assigns it.
 */
package com.cytetor;

import com.bean.HeroBean_gouwuche;

import java.util.ArrayList;

public class ShoppingCanst {
	public static ArrayList<HeroBean_gouwuche> data_gwc;
}
