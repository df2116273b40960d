/*
 * Declares ModTests as an empty class with no members.
 */
package com.welnoza.devtools;

public class ModTests {
}
