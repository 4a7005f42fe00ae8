/*
 * Declares a package-private class with no fields, methods or behavior.
 */
package jason.alvin.xlxmall.widge;

class EmptyPlaceholder {}
