/*
 * Immutable value holding an order's id, description, attr1 and attr2; two instances are equal
 * when all four strings match.
 */
package com.ralmedor.models

data class Order(val id: String, val description: String, val attr1: String, val attr2: String)
