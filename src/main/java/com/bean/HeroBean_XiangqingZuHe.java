/*
 * Wraps a single list of strings, kept by reference, behind a getter and setter.
 */
package com.bean;

import java.util.ArrayList;

public class HeroBean_XiangqingZuHe {
		ArrayList<String> zuheArr;

		public ArrayList<String> getZuheArr() {
			return zuheArr;
		}

		public void setZuheArr(ArrayList<String> zuheArr) {
			this.zuheArr = zuheArr;
		}
}
