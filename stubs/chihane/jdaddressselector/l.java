// Stand-in for JDAddressSelector's OnAddressSelectedListener under its obfuscated name chihane.jdaddressselector.l.
package chihane.jdaddressselector;

public interface l extends OnAddressSelectedListener {
}
