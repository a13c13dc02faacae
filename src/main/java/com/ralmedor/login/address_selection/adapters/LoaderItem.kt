/*
 * Marker type that makes the loader delegate render a loading row.
 */
package com.ralmedor.login.address_selection.adapters

class LoaderItem
