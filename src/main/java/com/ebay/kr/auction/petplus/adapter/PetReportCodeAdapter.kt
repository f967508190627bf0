package com.ebay.kr.auction.petplus.adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The report dialog's reasons, one line each.
 */
class PetReportCodeAdapter(context: Context, names: ArrayList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names)
