/*
 * Exposes the one dimension resource identifier listed here as a compile-time int constant.
 */
package com.zenbevo.scandandclear;

public final class R$dimen {
	public static final int activity_horizontal_margin = 2131099648;

}
