/*
 * Resource subtype used as a role item, with no members of its own. Its simple name is Menu, the
 * same as the other Menu class.
 */
package com.hs.dolphin.domain.roleitem;

import com.hs.dolphin.domain.resource.Resource;

/**
 * 角色项：菜单
 */
public class Menu extends Resource {

	private static final long serialVersionUID = 4508613540346216547L;
}
