/*
 * Declares an empty class with no members, state or behavior.
 */
package com.ebay.kr.auction.cytero.ui.viewmodel

class EmptyCyteroHolder
