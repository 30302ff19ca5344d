/*
 * Enumerates three gravity values, TOP, BOTTOM and CENTER, for this library.
 */
package cn.jalmeza.nbdialog;

public enum NBGravity
{
    TOP,
    BOTTOM,
    CENTER
}
