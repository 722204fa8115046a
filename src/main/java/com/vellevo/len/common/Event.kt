package com.vellevo.len.common

/**
 * One-shot value handed from a ViewModel to its observer
 */
class Event<out T>(val content: T)
