/*
 * Jackson type token for an ArrayList of ProductDetailsData, keeping the element type available at
 * runtime.
 */
package com.meldatro.apps.circsched.manager;

import com.meldatro.apps.circsched.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

public final class InAppItemsTypeReference extends TypeReference<ArrayList<ProductDetailsData>> {}
