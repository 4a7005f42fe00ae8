// Stand-in for FlycoTabLayout's CustomTabEntity under its obfuscated name (com.flyco.tablayout.a.a).
package com.flyco.tablayout.a;

import com.flyco.tablayout.listener.CustomTabEntity;

public interface a extends CustomTabEntity {
}
