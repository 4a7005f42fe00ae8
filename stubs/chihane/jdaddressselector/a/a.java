// Stand-in for JDAddressSelector's address cache type (obfuscated chihane.jdaddressselector.a.a); the app
// names it only as a field type.
package chihane.jdaddressselector.a;

public class a {
}
