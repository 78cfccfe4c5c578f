/*
 * Declares a Menu subclass that adds no fields or behavior, only a serialization identifier.
 */
package com.hs.dolphin.domain.resource;

public class MainMenu extends Menu {

	/**
	 * Fixed value keeps serialized instances readable after the class is recompiled.
	 */
	private static final long serialVersionUID = -4116549661174519766L;

}
