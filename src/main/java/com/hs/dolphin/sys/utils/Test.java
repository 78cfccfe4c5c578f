/*
 * Prints the Integer value 2 as text to standard output.
 */
package com.hs.dolphin.sys.utils;

public class Test {
	public static void main(String[] args) {
		Integer s = 2;
		String result = "result=32&descr";
		
		System.out.println(s.toString());
	}
}
