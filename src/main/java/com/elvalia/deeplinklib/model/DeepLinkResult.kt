/*
 * Defines the closed set of results a deep link can resolve to, each of which can be written into
 * an Android Parcel and rebuilt from it. Each subtype writes its fields in writeToParcel and reads
 * them back in its CREATOR's createFromParcel. A Parcel stores no field names, so the read
 * sequence must match the write sequence exactly, value for value. Object subtypes write and read
 * back one int. Data classes carry optional string ids, enum tabs or nested parcelables, and
 * nullable non-String values are sent as a presence int followed by the value.
 */
package com.elvalia.deeplinklib.model

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.deeplinklib.model.cartoon.DeepLinkCartoonType
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType

/**
 * Because the class is sealed, a when over DeepLinkResult can be checked for exhaustiveness. Each
 * subtype still supplies its own static CREATOR, because Android finds the creator on the concrete
 * class named in the parcel, not on this parent.
 */
sealed class DeepLinkResult : Parcelable {

    /**
     * A singleton result with no fields. The other object subtypes in this class use this same
     * layout: describeContents returns 0, one int is written, and createFromParcel reads that int
     * and returns the singleton.
     */
    object CollageDeepLinkData : DeepLinkResult() {

        /**
         * Returning 0 declares no special contents such as file descriptors. Every subtype in this
         * class returns the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The flags are ignored because there is nothing nested to pass them to.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value is never inspected when reading. What matters is that createFromParcel
            // consumes exactly one int, so anything written after this result in the same Parcel
            // is read from the right offset.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CollageDeepLinkData> = object : Parcelable.Creator<CollageDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CollageDeepLinkData {
                // Reads and drops the int written above so the read position stays matched with
                // the write. Returning the object itself, not a copy, keeps identity checks (===)
                // and when branches on the singleton working after a round trip.
                parcel.readInt()
                return CollageDeepLinkData
            }

            // Parcel calls this when reading typed arrays of this type. The slots start null and
            // are filled one by one through createFromParcel.
            override fun newArray(size: Int): Array<CollageDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * From here through PIPDeepLinkData, each object uses the expression-bodied form of the same
     * single-int layout shown in CollageDeepLinkData.
     */
    object SketchDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SketchDeepLinkData> = object : Parcelable.Creator<SketchDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): SketchDeepLinkData {
                parcel.readInt()
                return SketchDeepLinkData
            }

            override fun newArray(size: Int): Array<SketchDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PortraitDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PortraitDeepLinkData> = object : Parcelable.Creator<PortraitDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): PortraitDeepLinkData {
                parcel.readInt()
                return PortraitDeepLinkData
            }

            override fun newArray(size: Int): Array<PortraitDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ToonifyDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ToonifyDeepLinkData> = object : Parcelable.Creator<ToonifyDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ToonifyDeepLinkData {
                parcel.readInt()
                return ToonifyDeepLinkData
            }

            override fun newArray(size: Int): Array<ToonifyDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CameraDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CameraDeepLinkData> = object : Parcelable.Creator<CameraDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CameraDeepLinkData {
                parcel.readInt()
                return CameraDeepLinkData
            }

            override fun newArray(size: Int): Array<CameraDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SquareDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SquareDeepLinkData> = object : Parcelable.Creator<SquareDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): SquareDeepLinkData {
                parcel.readInt()
                return SquareDeepLinkData
            }

            override fun newArray(size: Int): Array<SquareDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ColorSplashDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ColorSplashDeepLinkData> = object : Parcelable.Creator<ColorSplashDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ColorSplashDeepLinkData {
                parcel.readInt()
                return ColorSplashDeepLinkData
            }

            override fun newArray(size: Int): Array<ColorSplashDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ColorSessionDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ColorSessionDeepLinkData> = object : Parcelable.Creator<ColorSessionDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ColorSessionDeepLinkData {
                parcel.readInt()
                return ColorSessionDeepLinkData
            }

            override fun newArray(size: Int): Array<ColorSessionDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ContrastDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ContrastDeepLinkData> = object : Parcelable.Creator<ContrastDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ContrastDeepLinkData {
                parcel.readInt()
                return ContrastDeepLinkData
            }

            override fun newArray(size: Int): Array<ContrastDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ColorEffectDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ColorEffectDeepLinkData> = object : Parcelable.Creator<ColorEffectDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ColorEffectDeepLinkData {
                parcel.readInt()
                return ColorEffectDeepLinkData
            }

            override fun newArray(size: Int): Array<ColorEffectDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object MakeUpDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MakeUpDeepLinkData> = object : Parcelable.Creator<MakeUpDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): MakeUpDeepLinkData {
                parcel.readInt()
                return MakeUpDeepLinkData
            }

            override fun newArray(size: Int): Array<MakeUpDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object AppSettingsDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AppSettingsDeepLinkData> = object : Parcelable.Creator<AppSettingsDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): AppSettingsDeepLinkData {
                parcel.readInt()
                return AppSettingsDeepLinkData
            }

            override fun newArray(size: Int): Array<AppSettingsDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object BgEraserDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BgEraserDeepLinkData> = object : Parcelable.Creator<BgEraserDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): BgEraserDeepLinkData {
                parcel.readInt()
                return BgEraserDeepLinkData
            }

            override fun newArray(size: Int): Array<BgEraserDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TransformDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TransformDeepLinkData> = object : Parcelable.Creator<TransformDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): TransformDeepLinkData {
                parcel.readInt()
                return TransformDeepLinkData
            }

            override fun newArray(size: Int): Array<TransformDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object BgBlurDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BgBlurDeepLinkData> = object : Parcelable.Creator<BgBlurDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): BgBlurDeepLinkData {
                parcel.readInt()
                return BgBlurDeepLinkData
            }

            override fun newArray(size: Int): Array<BgBlurDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object BgMixerDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BgMixerDeepLinkData> = object : Parcelable.Creator<BgMixerDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): BgMixerDeepLinkData {
                parcel.readInt()
                return BgMixerDeepLinkData
            }

            override fun newArray(size: Int): Array<BgMixerDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object BodyEditorDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BodyEditorDeepLinkData> = object : Parcelable.Creator<BodyEditorDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): BodyEditorDeepLinkData {
                parcel.readInt()
                return BodyEditorDeepLinkData
            }

            override fun newArray(size: Int): Array<BodyEditorDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PIPDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PIPDeepLinkData> = object : Parcelable.Creator<PIPDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): PIPDeepLinkData {
                parcel.readInt()
                return PIPDeepLinkData
            }

            override fun newArray(size: Int): Array<PIPDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries one non-null cartoon type, nested as a Parcelable instead of being sent by enum name
     * like the tab fields further down.
     */
    data class CartoonDeepLinkData(
        val type: DeepLinkCartoonType
    ) : DeepLinkResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable writes the class name of type ahead of its contents, so the reader
            // can find the matching CREATOR. The flags are passed through unchanged to the nested
            // value.
            parcel.writeParcelable(type, flags)
        }

        companion object CREATOR : Parcelable.Creator<CartoonDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CartoonDeepLinkData {
                // The stored class name is resolved with this class's class loader. The !! turns a
                // null read into a NullPointerException, because the constructor's non-null type
                // parameter cannot accept null.
                return CartoonDeepLinkData(parcel.readParcelable(CartoonDeepLinkData::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<CartoonDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Although it sits among the data classes, this is a fieldless singleton with the same
     * single-int layout as CollageDeepLinkData.
     */
    object NativeGalleryDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NativeGalleryDeepLinkData> = object : Parcelable.Creator<NativeGalleryDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): NativeGalleryDeepLinkData {
                parcel.readInt()
                return NativeGalleryDeepLinkData
            }

            override fun newArray(size: Int): Array<NativeGalleryDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * styleId may be null. writeString and readString carry null natively, so no separate presence
     * marker is needed here.
     */
    data class MagicDeepLinkData(
        val styleId: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For MagicDeepLinkData(null) a null string is written, readString returns null, and
            // the rebuilt value equals the original under data-class equality.
            parcel.writeString(styleId)
        }

        companion object CREATOR : Parcelable.Creator<MagicDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): MagicDeepLinkData {
                return MagicDeepLinkData(parcel.readString())
            }

            override fun newArray(size: Int): Array<MagicDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * LightFx, PopArt, Poster, Duotone and DoubleExposure each carry exactly one nullable String
     * with the same write and read as MagicDeepLinkData. Only the property name differs: filterId
     * here and in PopArt, itemId in the other three.
     */
    data class LightFxDeepLinkData(
        val filterId: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filterId)
        }

        companion object CREATOR : Parcelable.Creator<LightFxDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): LightFxDeepLinkData {
                return LightFxDeepLinkData(parcel.readString())
            }

            override fun newArray(size: Int): Array<LightFxDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PopArtDeepLinkData(
        val filterId: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filterId)
        }

        companion object CREATOR : Parcelable.Creator<PopArtDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): PopArtDeepLinkData {
                return PopArtDeepLinkData(parcel.readString())
            }

            override fun newArray(size: Int): Array<PopArtDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PosterDeepLinkData(
        val itemId: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
        }

        companion object CREATOR : Parcelable.Creator<PosterDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): PosterDeepLinkData {
                return PosterDeepLinkData(parcel.readString())
            }

            override fun newArray(size: Int): Array<PosterDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DuotoneDeepLinkData(
        val itemId: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
        }

        companion object CREATOR : Parcelable.Creator<DuotoneDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): DuotoneDeepLinkData {
                return DuotoneDeepLinkData(parcel.readString())
            }

            override fun newArray(size: Int): Array<DuotoneDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DoubleExposureDeepLinkData(
        val itemId: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
        }

        companion object CREATOR : Parcelable.Creator<DoubleExposureDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): DoubleExposureDeepLinkData {
                return DoubleExposureDeepLinkData(parcel.readString())
            }

            override fun newArray(size: Int): Array<DoubleExposureDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two nullable strings written in declaration order: packageName, then schema.
     */
    data class CrossPromoDeepLinkData(
        val packageName: String? = null,
        val schema: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(packageName)
            parcel.writeString(schema)
        }

        companion object CREATOR : Parcelable.Creator<CrossPromoDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CrossPromoDeepLinkData {
                // Kotlin evaluates arguments left to right, so the first readString fills
                // packageName and the second fills schema. Swapping the write order or the
                // argument order would silently swap the two values rather than fail.
                return CrossPromoDeepLinkData(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CrossPromoDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Six optional fields. The four strings and the list encode null on their own, while the
     * Boolean? needs an explicit presence marker. The resulting layout is four strings, a marker,
     * an optional value int, and then the list.
     */
    data class FaceEditorDeepLinkData(
        val categoryID: String? = null,
        val filterID: String? = null,
        val variantID: String? = null,
        val gender: String? = null,
        val allowMainCategoryUsage: Boolean? = null,
        val mainCategories: ArrayList<String>? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryID)
            parcel.writeString(filterID)
            parcel.writeString(variantID)
            parcel.writeString(gender)
            // Presence marker: 1 when allowMainCategoryUsage is non-null, 0 when it is null.
            parcel.writeInt(allowMainCategoryUsage?.let { 1 } ?: 0)
            // The value int follows only when present. true.compareTo(false) is 1 and
            // false.compareTo(false) is 0, so true writes 1,1, false writes 1,0, and null writes
            // only 0.
            allowMainCategoryUsage?.let { parcel.writeInt(it.compareTo(false)) }
            // writeStringList writes a length before the strings, with -1 for a null list. That
            // lets createStringArrayList give back null instead of an empty list, and an empty
            // list comes back empty.
            parcel.writeStringList(mainCategories)
        }

        companion object CREATOR : Parcelable.Creator<FaceEditorDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): FaceEditorDeepLinkData {
                return FaceEditorDeepLinkData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // Mirrors the writer by reading the second int only when the marker is
                        // non-zero. Marker 0 gives null with no further read, 1 then 0 gives
                        // false, and 1 then 1 gives true. Any non-zero value int counts as true.
                        if (it == 0) null else parcel.readInt() != 0
                    },
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<FaceEditorDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * source is required, unlike the nullable single-string subtypes above.
     */
    data class SubscriptionDeepLinkData(
        val source: String
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(source)
        }

        companion object CREATOR : Parcelable.Creator<SubscriptionDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): SubscriptionDeepLinkData {
                // The !! throws a NullPointerException if the string read is null. The writer
                // never produces null here because source is declared non-null.
                return SubscriptionDeepLinkData(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SubscriptionDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fieldless singleton using the block-bodied form of the single-int layout. CollageBlur, Edit,
     * Crop, ScrapBook and Sticker below are written the same way.
     */
    object FaceCameraDeepLinkData : DeepLinkResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FaceCameraDeepLinkData> = object : Parcelable.Creator<FaceCameraDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): FaceCameraDeepLinkData {
                parcel.readInt()
                return FaceCameraDeepLinkData
            }

            override fun newArray(size: Int): Array<FaceCameraDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CollageBlurDeepLinkData : DeepLinkResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CollageBlurDeepLinkData> = object : Parcelable.Creator<CollageBlurDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CollageBlurDeepLinkData {
                parcel.readInt()
                return CollageBlurDeepLinkData
            }

            override fun newArray(size: Int): Array<CollageBlurDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object EditDeepLinkData : DeepLinkResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EditDeepLinkData> = object : Parcelable.Creator<EditDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): EditDeepLinkData {
                parcel.readInt()
                return EditDeepLinkData
            }

            override fun newArray(size: Int): Array<EditDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CropDeepLinkData : DeepLinkResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CropDeepLinkData> = object : Parcelable.Creator<CropDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CropDeepLinkData {
                parcel.readInt()
                return CropDeepLinkData
            }

            override fun newArray(size: Int): Array<CropDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ScrapBookDeepLinkData : DeepLinkResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ScrapBookDeepLinkData> = object : Parcelable.Creator<ScrapBookDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ScrapBookDeepLinkData {
                parcel.readInt()
                return ScrapBookDeepLinkData
            }

            override fun newArray(size: Int): Array<ScrapBookDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object StickerDeepLinkData : DeepLinkResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StickerDeepLinkData> = object : Parcelable.Creator<StickerDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): StickerDeepLinkData {
                parcel.readInt()
                return StickerDeepLinkData
            }

            override fun newArray(size: Int): Array<StickerDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only text is required. The nine styling fields are optional strings, and shadow, shadowX and
     * shadowY are kept as strings rather than numbers.
     */
    data class TextDeepLinkData(
        val text: String,
        val fontId: String? = null,
        val colorId: String? = null,
        val strokeColorId: String? = null,
        val backgroundColorId: String? = null,
        val shadowColorId: String? = null,
        val shadow: String? = null,
        val shadowX: String? = null,
        val shadowY: String? = null,
        val alignment: String? = null
    ) : DeepLinkResult() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // All ten strings are written in declaration order. A new field must be added at the
            // same position here and in createFromParcel, or every later field shifts by one.
            parcel.writeString(text)
            parcel.writeString(fontId)
            parcel.writeString(colorId)
            parcel.writeString(strokeColorId)
            parcel.writeString(backgroundColorId)
            parcel.writeString(shadowColorId)
            parcel.writeString(shadow)
            parcel.writeString(shadowX)
            parcel.writeString(shadowY)
            parcel.writeString(alignment)
        }

        companion object CREATOR : Parcelable.Creator<TextDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): TextDeepLinkData {
                // The first read is forced non-null to match text. The remaining nine reads map by
                // position onto fontId through alignment, each possibly null.
                return TextDeepLinkData(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TextDeepLinkData?> = arrayOfNulls(size)
        }
    }

    /**
     * tab defaults to OVERLAY and can never be null, so it is sent by constant name. The three ids
     * that follow are nullable strings.
     */
    data class DripDeepLinkData(
        val tab: DeepLinkDripType = DeepLinkDripType.OVERLAY,
        val dripId: String? = null,
        val backgroundId: String? = null,
        val colorId: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Storing the name ties the wire form to the enum's constant names. A parcel written
            // before a DeepLinkDripType constant is renamed would fail when read back with
            // valueOf.
            parcel.writeString(tab.name)
            parcel.writeString(dripId)
            parcel.writeString(backgroundId)
            parcel.writeString(colorId)
        }

        companion object CREATOR : Parcelable.Creator<DripDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): DripDeepLinkData {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and the !! throws on a null string. Named arguments are still evaluated in the
                // order they appear, so tab, dripId, backgroundId and colorId are read in writing
                // order.
                return DripDeepLinkData(
                    tab = DeepLinkDripType.valueOf(parcel.readString()!!),
                    dripId = parcel.readString(),
                    backgroundId = parcel.readString(),
                    colorId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DripDeepLinkData?> = arrayOfNulls(size)
        }
    }

    /**
     * tab defaults to SPIRAL. The two Boolean? flags use a presence int followed by the value, the
     * same layout as allowMainCategoryUsage in FaceEditorDeepLinkData.
     */
    data class SegmentationDeepLinkData(
        val tab: DeepLinkSegmentationType = DeepLinkSegmentationType.SPIRAL,
        val spiralId: String? = null,
        val backgroundId: String? = null,
        val hasMotion: Boolean? = null,
        val hasBlur: Boolean? = null
    ) : DeepLinkResult() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is sent by name, as in DripDeepLinkData, so renaming a
            // DeepLinkSegmentationType constant breaks reading parcels that hold the old name.
            parcel.writeString(tab.name)
            parcel.writeString(spiralId)
            parcel.writeString(backgroundId)
            // For hasMotion=true and hasBlur=null this writes 1,1 and then 0. For hasMotion=false
            // and hasBlur=true it writes 1,0 and then 1,1.
            hasMotion?.let {
                parcel.writeInt(1)
                // Inside let, hasMotion is smart-cast to Boolean because it is a val of this
                // class. The elvis branch runs only for null, since let returns the Unit from
                // writeInt, which is never null.
                parcel.writeInt(if (hasMotion) 1 else 0)
            } ?: parcel.writeInt(0)
            hasBlur?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (hasBlur) 1 else 0)
            } ?: parcel.writeInt(0)
        }

        companion object CREATOR : Parcelable.Creator<SegmentationDeepLinkData> {
            /**
             * Each conditional reads its marker first and its value only when the marker is
             * non-zero. hasMotion is read completely before hasBlur starts, which matches the
             * writer's order.
             */
            override fun createFromParcel(parcel: Parcel): SegmentationDeepLinkData {
                return SegmentationDeepLinkData(
                    tab = DeepLinkSegmentationType.valueOf(parcel.readString()!!),
                    spiralId = parcel.readString(),
                    backgroundId = parcel.readString(),
                    hasMotion = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    hasBlur = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SegmentationDeepLinkData?> = arrayOfNulls(size)
        }
    }

    /**
     * Two nullable strings, collectionID then aiAvatarPath, read back positionally in the same
     * order.
     */
    data class AiAvatarDeepLinkData(
        val collectionID: String? = null,
        val aiAvatarPath: String? = null,
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(collectionID)
            parcel.writeString(aiAvatarPath)
        }

        companion object CREATOR : Parcelable.Creator<AiAvatarDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): AiAvatarDeepLinkData {
                return AiAvatarDeepLinkData(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AiAvatarDeepLinkData?> = arrayOfNulls(size)
        }
    }

    /**
     * tab defaults to FILTER and, as in DripDeepLinkData, travels by constant name and is rebuilt
     * with valueOf. Three nullable ids follow it.
     */
    data class FilterDeepLinkData(
        val tab: DeepLinkFilterType = DeepLinkFilterType.FILTER,
        val filterId: String? = null,
        val glitchId: String? = null,
        val overlayId: String? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tab.name)
            parcel.writeString(filterId)
            parcel.writeString(glitchId)
            parcel.writeString(overlayId)
        }

        companion object CREATOR : Parcelable.Creator<FilterDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): FilterDeepLinkData {
                // A null or unknown tab name throws here before any of the three ids are read.
                return FilterDeepLinkData(
                    tab = DeepLinkFilterType.valueOf(parcel.readString()!!),
                    filterId = parcel.readString(),
                    glitchId = parcel.readString(),
                    overlayId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FilterDeepLinkData?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds the raw deepLinkUrl, which is required, together with a nested DeepLinkObject.
     */
    data class UndefinedDeepLinkData(
        val deepLinkUrl: String,
        val deepLinkObject: DeepLinkObject
    ) : DeepLinkResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deepLinkUrl)
            // The nested object writes its fields inline through its own writeToParcel, with no
            // class-name header as writeParcelable would add. The reader therefore has to call
            // DeepLinkObject.CREATOR directly instead of using readParcelable.
            deepLinkObject.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<UndefinedDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): UndefinedDeepLinkData {
                // Order matters: the URL string is read first, and then DeepLinkObject.CREATOR
                // consumes the nested fields from the current position. A null URL throws through
                // the !!.
                return UndefinedDeepLinkData(
                    parcel.readString()!!,
                    DeepLinkObject.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UndefinedDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fit and RemoveObject return to the expression-bodied singleton layout of
     * CollageDeepLinkData.
     */
    object FitDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FitDeepLinkData> = object : Parcelable.Creator<FitDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): FitDeepLinkData {
                parcel.readInt()
                return FitDeepLinkData
            }

            override fun newArray(size: Int): Array<FitDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RemoveObjectDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RemoveObjectDeepLinkData> = object : Parcelable.Creator<RemoveObjectDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): RemoveObjectDeepLinkData {
                parcel.readInt()
                return RemoveObjectDeepLinkData
            }

            override fun newArray(size: Int): Array<RemoveObjectDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain class rather than an object, so each createFromParcel returns a new instance. It
     * does not override equals, so two instances compare by identity and code that branches on it
     * needs an is check.
     */
    class HairColorDeepLinkData : DeepLinkResult() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<HairColorDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): HairColorDeepLinkData {
                parcel.readInt()
                // The int is consumed first to keep the read position matched with the single int
                // written above.
                return HairColorDeepLinkData()
            }

            override fun newArray(size: Int): Array<HairColorDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape as HairColorDeepLinkData: a plain class with one written and discarded int and a
     * fresh instance on each read.
     */
    class EnhancementDeepLinkData : DeepLinkResult() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<EnhancementDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): EnhancementDeepLinkData {
                parcel.readInt()
                return EnhancementDeepLinkData()
            }

            override fun newArray(size: Int): Array<EnhancementDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * mirrorId is a nullable Int. Unlike String it has no null encoding of its own, so a presence
     * marker is written ahead of the value.
     */
    data class MirrorDeepLinkData(
        val mirrorId: Int? = null
    ) : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For mirrorId=5 the let writes marker 1 and the next line writes 5. For null the let
            // is skipped and only a single 0 follows, which the reader takes as the "absent"
            // marker and stops.
            mirrorId?.let { parcel.writeInt(1) }
            // mirrorId=0 still writes 1 then 0 and reads back as 0 rather than null, because the
            // marker is checked before the value.
            parcel.writeInt(mirrorId ?: 0)
        }

        companion object CREATOR : Parcelable.Creator<MirrorDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): MirrorDeepLinkData {
                // Reads the marker and, only when it is non-zero, a second int for the value. This
                // keeps the read count equal to the write count in both the null and non-null
                // cases.
                return MirrorDeepLinkData(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<MirrorDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Another plain class with the single-int layout. Each read produces a new instance that
     * compares by identity, as with HairColorDeepLinkData.
     */
    class AiAvatarHistoryDeepLinkData : DeepLinkResult() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<AiAvatarHistoryDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): AiAvatarHistoryDeepLinkData {
                parcel.readInt()
                return AiAvatarHistoryDeepLinkData()
            }

            override fun newArray(size: Int): Array<AiAvatarHistoryDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
