// Stand-in for the Baidu BitmapDescriptor: only a type for MyLocationConfiguration's marker argument.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
}
