/*
 * Empty abstract class with no fields or methods of its own.
 */
package billing.internal;

public abstract class BillingBase {
}
