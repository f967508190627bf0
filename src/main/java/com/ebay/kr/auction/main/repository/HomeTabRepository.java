package com.ebay.kr.auction.main.repository;

import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.CyteRoTravelTabEntity;
import com.ebay.kr.auction.data.department.DepartmentStoreResultM;

import java.util.function.Consumer;

import javax.inject.Inject;

import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.helper.CartApiRequest;

/**
 * The old home tabs' data: each request reads a tab's page on imapi and hands it to the callback,
 * or null when the call fails.
 */
public class HomeTabRepository {

    @Inject
    public HomeTabRepository() {
    }

    /** The tour tab's page of one travel category: banners, categories, brands and hot deals. */
    public void requestTourTabData(String categoryCode, Consumer<CyteRoTravelTabEntity> callback) {
        CartApiRequest request = new CartApiRequest();
        request.mType = CyteRoTravelTabEntity.class;
        request.mListener = new ApiListener() {
            @Override
            public void onError(int statusCode, String errorMessage) {
                callback.accept(null);
            }

            @Override
            public void onComplete(Object response) {
                callback.accept((CyteRoTravelTabEntity) response);
            }
        };
        request.get(UrlDefined.getApiUrl("/api/Cytero/GetCyteRoTravelInfo?CategoryCode=" + categoryCode));
    }

    /** The department-store tab's page: banners, gateway, top categories and the corner's deals. */
    public void requestDepartmentStoreData(Consumer<DepartmentStoreResultM> callback) {
        CartApiRequest request = new CartApiRequest();
        request.mType = DepartmentStoreResultM.class;
        request.mListener = new ApiListener() {
            @Override
            public void onError(int statusCode, String errorMessage) {
                callback.accept(null);
            }

            @Override
            public void onComplete(Object response) {
                callback.accept((DepartmentStoreResultM) response);
            }
        };
        request.get(UrlDefined.getApiUrl("/api/homemain/GetDepartmentTabData"));
    }
}
