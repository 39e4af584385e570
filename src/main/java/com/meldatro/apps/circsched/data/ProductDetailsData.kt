package com.meldatro.apps.circsched.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Product details in a Parcelable, Jackson-serializable form.
 *
 * @property name The name of the product details.
 * @property productId The ID of the product.
 * @property productType The type of the product.
 * @property title The title of the product.
 * @property description The description of the product.
 * @property oneTimePurchaseOfferDetails A map containing details about the one-time purchase offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductDetailsData : Parcelable {
    @JsonProperty("name")
    var name: String? = ""
    @JsonProperty("productId")
    var productId: String? = ""
    @JsonProperty("productType")
    var productType: String? = ""
    @JsonProperty("title")
    var title: String? = ""
    @JsonProperty("description")
    var description: String? = ""
    /**
     * Always non-null after construction, because it starts as an empty map and the init block
     * sets it again.
     */
    @JsonProperty("oneTimePurchaseOfferDetails")
    var oneTimePurchaseOfferDetails = HashMap<String, Any>()

    constructor()

    //Parcelable implementation
    constructor(parcel: Parcel) {
        name = parcel.readString()
        productId = parcel.readString()
        productType = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        // The cast is unchecked, so a parcel holding non-String keys still loads and fails only
        // when a key is used as a String.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        oneTimePurchaseOfferDetails = parcel.readHashMap(Any::class.java.getClassLoader()) as HashMap<String, Any>
    }

    /**
     * Property initializers and this init block run before the secondary constructor bodies, so
     * the map read from the parcel replaces this empty map and is not reset by it.
     */
    init {
        oneTimePurchaseOfferDetails = HashMap()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val name = this.name
        val productId = this.productId
        val productType = this.productType
        val title = this.title
        val description = this.description
        val oneTimePurchaseOfferDetails = this.oneTimePurchaseOfferDetails
        return "ProductDetailsData(name=$name, productId=$productId, productType=$productType, title=$title, description=$description, oneTimePurchaseOfferDetails=$oneTimePurchaseOfferDetails)"
    }

    /**
     * The write order must match the Parcel constructor's reads: five strings, then the map.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(productId)
        parcel.writeString(productType)
        parcel.writeString(title)
        parcel.writeString(description)
        // writeMap can only write values Parcel supports, so any other value type in the map fails
        // here.
        parcel.writeMap(oneTimePurchaseOfferDetails)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsData> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsData {
            return ProductDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
