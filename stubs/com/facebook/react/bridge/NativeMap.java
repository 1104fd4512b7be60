// Stand-in for React Native's NativeMap: the base of the maps held on the native side.
package com.facebook.react.bridge;

public abstract class NativeMap {
}
