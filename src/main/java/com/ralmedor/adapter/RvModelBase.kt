/*
 * Base model for adapter rows, whose mutable itemType BaseAdapter returns as the row's view type.
 */
package com.ralmedor.adapter

open class RvModelBase(var itemType: Int)
