/*
 * Empty final class with no members; only its name exists.
 */
package kotlin.io.path;

public final class sixtyfoursflxgd_2 {
}
