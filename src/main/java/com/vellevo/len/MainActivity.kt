/*
 * All behavior comes from MainActivityBase; this subclass adds nothing.
 */
package com.vellevo.len

class MainActivity : MainActivityBase()
