/*
 * A package-private class with no fields or behaviour beyond its empty constructor.
 */
package com.soltanex.recipes;

class Placeholder {
    Placeholder() {
    }
}
