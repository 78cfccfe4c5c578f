/*
 * Declares the contract for fetching the current list of spot quotes.
 */
package com.hs.mims.service.spot;

import com.hs.mims.domain.spot.Spot;

import java.util.List;

public interface SpotQuotationService {

	List<Spot> getSpot();
}
