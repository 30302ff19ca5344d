/*
 * Final class with no declared members; it carries no state or behaviour.
 */
package cn.jalmeza.nbdialog;

public final class NBDialogEmpty {
}
