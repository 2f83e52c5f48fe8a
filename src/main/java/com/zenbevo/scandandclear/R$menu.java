/*
 * Holds the identifier of the one menu resource listed here, as a compile-time constant.
 */
package com.zenbevo.scandandclear;

public final class R$menu {
	public static final int longclickmenu = 2131296256;

}
