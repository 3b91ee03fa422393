/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.example.danmakuunlimited3;

class StubHolder {
   
}
