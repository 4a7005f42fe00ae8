// Stand-in for Baidu Location SDK's LocationClient: the code only declares fields of it and never
// makes one, so it has no members yet.
package com.baidu.location;

public class LocationClient {
}
