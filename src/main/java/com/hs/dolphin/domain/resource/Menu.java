/*
 * Resource subtype with no members of its own. The generic DAO names statements by simple class
 * name, so it maps to Menu_ statements.
 */
package com.hs.dolphin.domain.resource;

/**
 * 菜单资源
 */
public class Menu extends Resource {

	private static final long serialVersionUID = -1866405224565128290L;
}
