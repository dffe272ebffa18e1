/*
 * Carries one project record as mutable fields and lets it move between Android components as a
 * Parcelable. writeToParcel flattens every field into a Parcel in one fixed order. The companion
 * CREATOR's createFromParcel reads them back in that same order and passes them by position to the
 * constructor, so the write sequence, the read sequence and the constructor's parameter order must
 * stay in lockstep. Nullable numbers, nullable booleans and nested objects are preceded by an int
 * presence flag, while strings and string lists use the Parcel's own null encoding. Nested Banner,
 * UserWarrantyInfo, CouponMetaInfoElement, CurationSection and SimilarItem values are written and
 * read by their own parcel code.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Almost every property is a nullable var with a default, so an instance can be built with any
 * subset of fields. Being a data class, equals, hashCode and copy compare or clone all of these
 * properties, including the nested lists and objects.
 */
data class ProjectContentsElement(
	var amount: Long? = null,
	var likedCountCache: Int? = null,
	var pledgedCount: Int? = null,
	var expectedPaymentDate: String? = null,
	var coverImageUrl: String? = null,
	var coverImageUrls: ArrayList<String?>? = null,
	var coverOriginalImageUrls: ArrayList<String?>? = null,
	var creatorName: String? = null,
	var isOngoing: Boolean = false,
	var publicState: Int? = null,
	var title: String? = null,
	var categoryName: String? = null,
	var timeToLive: String? = null,
	var creatorPermalink: String? = null,
	var backerImageUrls: ArrayList<String?>? = ArrayList(),
	var editorPick: Boolean = false,
	var percentage: Int = 0,
	var isEnded: Boolean = false,
	var permalink: String? = null,
	var category: String? = null,
	var isPublic: Boolean = false,
	var openedAt: String? = null,
	var duration: String? = null,
	var remainLaunchDay: String? = null,
	var plannedAt: String? = null,
	var completeMoney: Long? = null,
	var postsCount: Int? = null,
	var isFixedPlan: Boolean = false,
	var introductionVideoPrefix: String? = null,
	var fundingGoal: String? = null,
	var sharedCountCache: Int? = null,
	var postBody: String? = "",
	var creatorProfileImageUrl: String = "",
	var followerCount: Int = 0,
	var hasPublishableCoupon: Boolean? = null,
	var banners: List<Banner>? = null,
	var creatorImageUrl: String? = null,
	var currentUserType: String? = null,
	var currentUserWarranties: ArrayList<UserWarrantyInfo>? = null,
	var fundingStart: String? = null,
	var hasLeft: Boolean? = null,
	var idusUrl: String? = null,
	var steadioUrl: String? = null,
	var isOnlyAdult: Boolean? = null,
	var isRewardDelivered: Boolean? = null,
	var refundExchangePolicy: Boolean? = null,
	var risk: Boolean? = null,
	var shortTitle: String? = null,
	var usePrelaunch: Boolean? = null,
	var isAds: Boolean? = null,
	var adsCampaignUuid: String? = null,
	var adsProductUuid: String? = null,
	var couponMetaInfo: CouponMetaInfoElement? = null,
	var section: CurationSection? = null,
	var shortDescription: String? = null,
	var summary: String? = null,
	var isSucceeded: Boolean = false,
	var succeeded: Boolean? = false,
	var state: String? = null,
	var fundingStatus: String? = null,
	var endDate: String? = null,
	var fundingDeadline: String? = null,
	var categoryId: String? = null,
	var subCategoryId: String? = null,
	var id: String? = null,
	var uuid: String? = null,
	var screenTitle: String? = null,
	var similarItems: SimilarItem? = null,
	var isLike: Boolean = false,
	var popularKeywordList: ArrayList<String?>? = null
) : Parcelable {
	// The order of writes here is the wire format; a field added, removed or moved here must
	// change at the same position in createFromParcel, or every later read shifts and yields wrong
	// values or a read error.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A nullable primitive is copied to a local so the smart cast to non-null holds. It is
		// then written as a flag int followed by the value only when present: 5000L becomes int 1
		// then long 5000, while null becomes a single int 0 and the reader consumes nothing more.
		val amount = this.amount
		if (amount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(amount)
		}
		val likedCountCache = this.likedCountCache
		if (likedCountCache == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(likedCountCache)
		}
		val pledgedCount = this.pledgedCount
		if (pledgedCount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(pledgedCount)
		}
		// writeString encodes null itself, so nullable strings need no separate presence flag and
		// read back as null through readString.
		dest.writeString(expectedPaymentDate)
		dest.writeString(coverImageUrl)
		// writeStringList records a null list distinctly from an empty one, and
		// createStringArrayList gives back null or an ArrayList to match.
		dest.writeStringList(coverImageUrls)
		dest.writeStringList(coverOriginalImageUrls)
		dest.writeString(creatorName)
		// Non-null booleans take one int each, 1 for true and 0 for false.
		dest.writeInt(if (isOngoing) 1 else 0)
		val publicState = this.publicState
		if (publicState == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(publicState)
		}
		dest.writeString(title)
		dest.writeString(categoryName)
		dest.writeString(timeToLive)
		dest.writeString(creatorPermalink)
		// The constructor default is an empty list, but a null assigned later is written as null
		// and comes back as null, not as the default.
		dest.writeStringList(backerImageUrls)
		dest.writeInt(if (editorPick) 1 else 0)
		// Non-null ints such as percentage and followerCount are written bare, with no flag.
		dest.writeInt(percentage)
		dest.writeInt(if (isEnded) 1 else 0)
		dest.writeString(permalink)
		dest.writeString(category)
		dest.writeInt(if (isPublic) 1 else 0)
		dest.writeString(openedAt)
		dest.writeString(duration)
		dest.writeString(remainLaunchDay)
		dest.writeString(plannedAt)
		val completeMoney = this.completeMoney
		if (completeMoney == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(completeMoney)
		}
		val postsCount = this.postsCount
		if (postsCount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(postsCount)
		}
		dest.writeInt(if (isFixedPlan) 1 else 0)
		dest.writeString(introductionVideoPrefix)
		dest.writeString(fundingGoal)
		val sharedCountCache = this.sharedCountCache
		if (sharedCountCache == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(sharedCountCache)
		}
		dest.writeString(postBody)
		dest.writeString(creatorProfileImageUrl)
		dest.writeInt(followerCount)
		// A nullable Boolean costs two ints: the presence flag, then 1 or 0. For example, false is
		// written as 1, 0, and null as a single 0.
		val hasPublishableCoupon = this.hasPublishableCoupon
		if (hasPublishableCoupon == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (hasPublishableCoupon) 1 else 0)
		}
		// Lists of nested objects use three parts: the presence flag, the element count, then each
		// element's own fields in sequence. For example, two banners give 1, 2, then both banner
		// bodies.
		val banners = this.banners
		if (banners == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(banners.size)
			for (item in banners) {
				// Each element writes its fields inline with no per-item flag, so the list must
				// not contain null elements.
				item.writeToParcel(dest, flags)
			}
		}
		dest.writeString(creatorImageUrl)
		dest.writeString(currentUserType)
		val currentUserWarranties = this.currentUserWarranties
		if (currentUserWarranties == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(currentUserWarranties.size)
			for (item in currentUserWarranties) {
				item.writeToParcel(dest, flags)
			}
		}
		dest.writeString(fundingStart)
		val hasLeft = this.hasLeft
		if (hasLeft == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (hasLeft) 1 else 0)
		}
		dest.writeString(idusUrl)
		dest.writeString(steadioUrl)
		val isOnlyAdult = this.isOnlyAdult
		if (isOnlyAdult == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (isOnlyAdult) 1 else 0)
		}
		val isRewardDelivered = this.isRewardDelivered
		if (isRewardDelivered == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (isRewardDelivered) 1 else 0)
		}
		val refundExchangePolicy = this.refundExchangePolicy
		if (refundExchangePolicy == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (refundExchangePolicy) 1 else 0)
		}
		val risk = this.risk
		if (risk == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (risk) 1 else 0)
		}
		dest.writeString(shortTitle)
		val usePrelaunch = this.usePrelaunch
		if (usePrelaunch == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (usePrelaunch) 1 else 0)
		}
		val isAds = this.isAds
		if (isAds == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (isAds) 1 else 0)
		}
		dest.writeString(adsCampaignUuid)
		dest.writeString(adsProductUuid)
		// Single nested objects get a presence flag and then their fields written inline. The
		// reader uses the same flag to decide whether to invoke the matching creator.
		val couponMetaInfo = this.couponMetaInfo
		if (couponMetaInfo == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			couponMetaInfo.writeToParcel(dest, flags)
		}
		val section = this.section
		if (section == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			section.writeToParcel(dest, flags)
		}
		dest.writeString(shortDescription)
		dest.writeString(summary)
		// isSucceeded and succeeded are independent properties; the first is a plain boolean int,
		// the second a nullable boolean with its own flag.
		dest.writeInt(if (isSucceeded) 1 else 0)
		val succeeded = this.succeeded
		if (succeeded == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (succeeded) 1 else 0)
		}
		dest.writeString(state)
		dest.writeString(fundingStatus)
		dest.writeString(endDate)
		dest.writeString(fundingDeadline)
		dest.writeString(categoryId)
		dest.writeString(subCategoryId)
		dest.writeString(id)
		dest.writeString(uuid)
		dest.writeString(screenTitle)
		val similarItems = this.similarItems
		if (similarItems == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			similarItems.writeToParcel(dest, flags)
		}
		dest.writeInt(if (isLike) 1 else 0)
		// This is the last field written; createFromParcel stops after reading the matching list.
		dest.writeStringList(popularKeywordList)
	}

	// Returning 0 declares that the parcel carries no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProjectContentsElement> = object : Parcelable.Creator<ProjectContentsElement> {
			// Reads the fields strictly in the writeToParcel order into locals, then builds the
			// object in one constructor call at the end.
			override fun createFromParcel(source: Parcel): ProjectContentsElement {
				// A flag of 0 means the writer stored null and nothing else for this field; any
				// other flag value means the value follows.
				val amount: Long?
				if (source.readInt() == 0) {
					amount = null
				} else {
					amount = source.readLong()
				}
				val likedCountCache: Int?
				if (source.readInt() == 0) {
					likedCountCache = null
				} else {
					likedCountCache = source.readInt()
				}
				val pledgedCount: Int?
				if (source.readInt() == 0) {
					pledgedCount = null
				} else {
					pledgedCount = source.readInt()
				}
				val expectedPaymentDate = source.readString()
				val coverImageUrl = source.readString()
				// Returns null when the writer stored a null list, otherwise a new ArrayList of
				// the strings.
				var coverImageUrls = source.createStringArrayList()
				var coverOriginalImageUrls = source.createStringArrayList()
				val creatorName = source.readString()
				// Booleans are restored with != 0, so any nonzero int reads as true, not only 1.
				val isOngoing = source.readInt() != 0
				val publicState: Int?
				if (source.readInt() == 0) {
					publicState = null
				} else {
					publicState = source.readInt()
				}
				val title = source.readString()
				val categoryName = source.readString()
				val timeToLive = source.readString()
				val creatorPermalink = source.readString()
				var backerImageUrls = source.createStringArrayList()
				val editorPick = source.readInt() != 0
				val percentage = source.readInt()
				val isEnded = source.readInt() != 0
				val permalink = source.readString()
				val category = source.readString()
				val isPublic = source.readInt() != 0
				val openedAt = source.readString()
				val duration = source.readString()
				val remainLaunchDay = source.readString()
				val plannedAt = source.readString()
				val completeMoney: Long?
				if (source.readInt() == 0) {
					completeMoney = null
				} else {
					completeMoney = source.readLong()
				}
				val postsCount: Int?
				if (source.readInt() == 0) {
					postsCount = null
				} else {
					postsCount = source.readInt()
				}
				val isFixedPlan = source.readInt() != 0
				val introductionVideoPrefix = source.readString()
				val fundingGoal = source.readString()
				val sharedCountCache: Int?
				if (source.readInt() == 0) {
					sharedCountCache = null
				} else {
					sharedCountCache = source.readInt()
				}
				val postBody = source.readString()
				// The property is non-null, so a null read from the parcel is replaced with an
				// empty string.
				val creatorProfileImageUrl = source.readString() ?: ""
				val followerCount = source.readInt()
				val hasPublishableCoupon: Boolean?
				if (source.readInt() == 0) {
					hasPublishableCoupon = null
				} else {
					hasPublishableCoupon = source.readInt() != 0
				}
				// The list is rebuilt as an ArrayList even though the property is typed as List,
				// which it satisfies.
				val banners: ArrayList<Banner>?
				if (source.readInt() == 0) {
					banners = null
				} else {
					// The count written before the items sets both the initial capacity and how
					// many element bodies are consumed; a wrong count would leave the parcel
					// position misaligned for all later fields.
					val size = source.readInt()
					banners = ArrayList(size)
					for (i in 0 until size) {
						banners.add(Banner.CREATOR.createFromParcel(source))
					}
				}
				val creatorImageUrl = source.readString()
				val currentUserType = source.readString()
				val currentUserWarranties: ArrayList<UserWarrantyInfo>?
				if (source.readInt() == 0) {
					currentUserWarranties = null
				} else {
					val size = source.readInt()
					currentUserWarranties = ArrayList(size)
					for (i in 0 until size) {
						// parcelableCreator from kotlinx.parcelize supplies the Creator of the
						// reified type, used here where the class's CREATOR is not referenced
						// directly.
						currentUserWarranties.add(parcelableCreator<UserWarrantyInfo>().createFromParcel(source))
					}
				}
				val fundingStart = source.readString()
				val hasLeft: Boolean?
				if (source.readInt() == 0) {
					hasLeft = null
				} else {
					hasLeft = source.readInt() != 0
				}
				val idusUrl = source.readString()
				val steadioUrl = source.readString()
				val isOnlyAdult: Boolean?
				if (source.readInt() == 0) {
					isOnlyAdult = null
				} else {
					isOnlyAdult = source.readInt() != 0
				}
				val isRewardDelivered: Boolean?
				if (source.readInt() == 0) {
					isRewardDelivered = null
				} else {
					isRewardDelivered = source.readInt() != 0
				}
				val refundExchangePolicy: Boolean?
				if (source.readInt() == 0) {
					refundExchangePolicy = null
				} else {
					refundExchangePolicy = source.readInt() != 0
				}
				val risk: Boolean?
				if (source.readInt() == 0) {
					risk = null
				} else {
					risk = source.readInt() != 0
				}
				val shortTitle = source.readString()
				val usePrelaunch: Boolean?
				if (source.readInt() == 0) {
					usePrelaunch = null
				} else {
					usePrelaunch = source.readInt() != 0
				}
				val isAds: Boolean?
				if (source.readInt() == 0) {
					isAds = null
				} else {
					isAds = source.readInt() != 0
				}
				val adsCampaignUuid = source.readString()
				val adsProductUuid = source.readString()
				val couponMetaInfo: CouponMetaInfoElement?
				if (source.readInt() == 0) {
					couponMetaInfo = null
				} else {
					couponMetaInfo = parcelableCreator<CouponMetaInfoElement>().createFromParcel(source)
				}
				val section: CurationSection?
				if (source.readInt() == 0) {
					section = null
				} else {
					// The nested creator consumes exactly the fields that section.writeToParcel
					// wrote, leaving the position at shortDescription.
					section = CurationSection.CREATOR.createFromParcel(source)
				}
				val shortDescription = source.readString()
				val summary = source.readString()
				val isSucceeded = source.readInt() != 0
				val succeeded: Boolean?
				if (source.readInt() == 0) {
					succeeded = null
				} else {
					succeeded = source.readInt() != 0
				}
				val state = source.readString()
				val fundingStatus = source.readString()
				val endDate = source.readString()
				val fundingDeadline = source.readString()
				val categoryId = source.readString()
				val subCategoryId = source.readString()
				val id = source.readString()
				val uuid = source.readString()
				val screenTitle = source.readString()
				val similarItems: SimilarItem?
				if (source.readInt() == 0) {
					similarItems = null
				} else {
					similarItems = SimilarItem.CREATOR.createFromParcel(source)
				}
				val isLike = source.readInt() != 0
				var popularKeywordList = source.createStringArrayList()
				// Arguments are passed by position, so their order must match the constructor's
				// parameter list. With so many parameters of the same type, swapping two adjacent
				// strings would compile but store values in the wrong properties.
				return ProjectContentsElement(
					amount,
					likedCountCache,
					pledgedCount,
					expectedPaymentDate,
					coverImageUrl,
					coverImageUrls,
					coverOriginalImageUrls,
					creatorName,
					isOngoing,
					publicState,
					title,
					categoryName,
					timeToLive,
					creatorPermalink,
					backerImageUrls,
					editorPick,
					percentage,
					isEnded,
					permalink,
					category,
					isPublic,
					openedAt,
					duration,
					remainLaunchDay,
					plannedAt,
					completeMoney,
					postsCount,
					isFixedPlan,
					introductionVideoPrefix,
					fundingGoal,
					sharedCountCache,
					postBody,
					creatorProfileImageUrl,
					followerCount,
					hasPublishableCoupon,
					banners,
					creatorImageUrl,
					currentUserType,
					currentUserWarranties,
					fundingStart,
					hasLeft,
					idusUrl,
					steadioUrl,
					isOnlyAdult,
					isRewardDelivered,
					refundExchangePolicy,
					risk,
					shortTitle,
					usePrelaunch,
					isAds,
					adsCampaignUuid,
					adsProductUuid,
					couponMetaInfo,
					section,
					shortDescription,
					summary,
					isSucceeded,
					succeeded,
					state,
					fundingStatus,
					endDate,
					fundingDeadline,
					categoryId,
					subCategoryId,
					id,
					uuid,
					screenTitle,
					similarItems,
					isLike,
					popularKeywordList
				)
			}

			// Supplies the typed array the Parcelable framework needs when unparcelling arrays of
			// this class; slots start as null and are filled by the caller.
			override fun newArray(size: Int): Array<ProjectContentsElement?> {
				return arrayOfNulls<ProjectContentsElement?>(size)
			}
		}
	}
}
