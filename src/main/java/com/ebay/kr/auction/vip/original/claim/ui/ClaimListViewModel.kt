/*
 * Turns a claim response into the flat row list of a paged list. Each section carries a type
 * string and a JSON payload. The type decides which model Gson decodes the payload into, and
 * sections of any other type are dropped. The code appends one static item after the sections, so
 * a null response or an empty section list still gives a one-item list. The repository and
 * ofHours(1) go to the PagingViewModel2 base class, and the highlight mapper serves only as the
 * receiver of a with block.
 */
package com.ebay.kr.auction.vip.original.claim.ui

import androidx.compose.ui.text.AnnotatedString
import app.content.model.BulletListInfoSectionData
import app.content.model.ClaimPrecautionViewHolderData
import app.content.model.CustomerServiceInfoSectionData
import app.content.model.InfoSectionType
import app.content.model.NumberListData
import app.content.model.NumberListInfoSectionData
import app.content.model.PrecautionInfoSectionData
import app.content.model.PrecautionInfoSectionData.PrecautionType
import app.content.model.RenewalClaimResponse
import app.content.model.ReturnExchangeInfoRequest
import app.content.model.BulletListData
import app.vip.VipStaticListItem
import com.ebay.kr.auction.vip.original.claim.repository.ClaimHighlightMapper
import com.ebay.kr.auction.vip.original.claim.repository.ClaimRepository
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.time.ofHours
import com.ralmelix.gds.compose.component.infobox.InfoBoxData
import com.google.gson.Gson
import javax.inject.Inject

class ClaimListViewModel @Inject constructor(
    claimRepository: ClaimRepository,
    private val renewalClaimManager: ClaimHighlightMapper
) : PagingViewModel2<ReturnExchangeInfoRequest, RenewalClaimResponse>(claimRepository, ofHours(1)) {

    /**
     * Rows come out in the same order as the response's sections, with VipStaticListItem always
     * last. The cast on the next line does not change the value, because data already has that
     * type.
     */
    override suspend fun createList(data: RenewalClaimResponse?): List<DiffItem<*>>? {
        val list = mutableListOf<DiffItem<*>>()
        val renewalClaimResponse: RenewalClaimResponse? = data as RenewalClaimResponse?

        with(renewalClaimManager) {
            // If sections is null, the whole chain is null and the following let is skipped.
            // mapNotNull keeps the section order and drops the nulls that the else branch returns.
            renewalClaimResponse?.sections?.mapNotNull { section ->
                when (section.sectionType) {
                    // The comparison is an exact, case-sensitive string match against the enum
                    // constant's toString(), so the server's type string must equal it character
                    // for character.
                    InfoSectionType.PrecautionInfo.toString() -> {
                        // A new Gson instance is created for each section. Malformed JSON makes
                        // fromJson throw, and that exception leaves createList.
                        val precautionSection = Gson().fromJson(section.sectionData, PrecautionInfoSectionData::class.java)
                            ClaimPrecautionViewHolderData(
                                infoBoxItem = InfoBoxData(
                                    content = InfoBoxData.InfoBoxContent.Icon(
                                        text = AnnotatedString(precautionSection.precautionText.orEmpty())
                                    ),
                                    type = when (precautionSection.precautionType) {
                                        // The three named precaution types map straight to an info
                                        // box style. Any other value, null included, falls to the
                                        // colour check below.
                                        PrecautionType.BASIC -> InfoBoxData.InfoBoxType.Empty
                                        PrecautionType.HIGHLIGHTING -> InfoBoxData.InfoBoxType.Info
                                        PrecautionType.WARNING -> InfoBoxData.InfoBoxType.Warning
                                        // Custom colours are used only when all three are given
                                        else -> if (precautionSection.bgColor.isNullOrEmpty() ||
                                            precautionSection.fontColor.isNullOrEmpty() ||
                                            precautionSection.borderColor.isNullOrEmpty()
                                        ) {
                                            // Example: bgColor "#fff", fontColor "#000" and an
                                            // empty borderColor. The isNullOrEmpty check on
                                            // borderColor succeeds, so the box gets the plain
                                            // Empty style.
                                            InfoBoxData.InfoBoxType.Empty
                                        } else {
                                            // The border colour is passed as the link colour. The
                                            // other two colours keep their own roles.
                                            InfoBoxData.InfoBoxType.Link(
                                                linkColor = precautionSection.borderColor,
                                                backgroundColor = precautionSection.bgColor,
                                                textColor = precautionSection.fontColor
                                            )
                                        }
                                    }
                                )
                            )
                    }
                    // This decoded object is itself the row item. The list and precaution cases
                    // instead wrap or convert their payload.
                    InfoSectionType.CustomerServiceInfo.toString() -> Gson().fromJson(
                        section.sectionData,
                        CustomerServiceInfoSectionData::class.java
                    )
                    InfoSectionType.BulletListInfo.toString() -> {
                        val bulletListItem = Gson().fromJson(section.sectionData, BulletListData::class.java)
                        // The decoded payload is wrapped so the list can tell a bullet row apart
                        // from a number row, even though both hold list data.
                        BulletListInfoSectionData(bulletListItem)
                    }
                    InfoSectionType.NumberListInfo.toString() -> {
                        val numberListItem = Gson().fromJson(section.sectionData, NumberListData::class.java)
                        NumberListInfoSectionData(numberListItem)
                    }
                    else -> null
                }
            }
        }?.let { list.addAll(it) }
        // The static item is appended here, outside the mapping, so it is always present, even
        // when no section matched.
        list.add(VipStaticListItem())
        return list
    }
}
