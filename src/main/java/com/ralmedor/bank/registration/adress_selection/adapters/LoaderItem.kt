/*
 * Stands for a row that the loader delegate shows; it holds no data.
 */
package com.ralmedor.bank.registration.adress_selection.adapters

internal class LoaderItem
