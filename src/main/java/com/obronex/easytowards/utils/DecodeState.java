/*
 * Three decode stages, visible only within this package.
 */
package com.obronex.easytowards.utils;

enum DecodeState {
	PREVIEW, SUCCESS, DONE
}
