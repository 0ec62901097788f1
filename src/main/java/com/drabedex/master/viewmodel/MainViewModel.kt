/*
 * Loads JSON files bundled as app assets, parses them into model objects and publishes them
 * through shared flows that other code collects. getDataByPage matches a page title against
 * localized strings and calls one or more private loaders. Each loader does its work inside
 * viewModelLaunch: it opens an asset, reads the whole file as UTF-8 through an okio buffered
 * source, parses it with Gson and emits the result into a mutable flow. Each mutable flow is
 * exposed read-only next to its declaration. Several loaders emit into the same flow, so
 * collectors see whichever emission happened most recently.
 */
package com.drabedex.master.viewmodel

import com.google.gson.reflect.TypeToken
import com.drabedex.master.R
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.model.CoupletDataModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okio.buffer
import okio.source
import unnamed.AppUtils
import unnamed.BannerDataModel
import unnamed.CategoryDataModel
import unnamed.GsonUtils
import unnamed.Localized

class MainViewModel : BaseViewModel() {
    /**
     * replay = 1 lets a collector that subscribes after loading still receive the latest list. The
     * extra capacity of 5 and DROP_OLDEST mean emit never suspends. With slow collectors, at most
     * six values are kept and older ones are discarded.
     */
    internal val coupletData = MutableSharedFlow<List<CoupletDataModel>>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Collectors use this read-only view. Emitting is done through the internal mutable flow,
     * which is reachable only inside this module.
     */
    val coupletDataFlow = coupletData.asSharedFlow()

    /**
     * In this class, only loadData2 fills this flow. It is used for the tab1_title and
     * huo_guo_catalog2 matches.
     */
    internal val commonData2 = MutableSharedFlow<List<ContentDataModel>>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val commonData2Flow = commonData2.asSharedFlow()

    /**
     * Unlike the other flows, this one holds a single BannerDataModel rather than a list.
     */
    private val bannerDataFlow = MutableSharedFlow<BannerDataModel>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val bannerFlow = bannerDataFlow.asSharedFlow()

    private val placeDataFlow = MutableSharedFlow<List<CategoryDataModel>>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val placeFlow = placeDataFlow.asSharedFlow()

    private val flowerDataFlow = MutableSharedFlow<List<CategoryDataModel>>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val flowerFlow = flowerDataFlow.asSharedFlow()

    private val gardenDataFlow = MutableSharedFlow<List<CategoryDataModel>>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val gardenFlow = gardenDataFlow.asSharedFlow()

    /**
     * Both the tab3 and tab4 title matches emit here. A title matching both produces two
     * emissions, and the later one becomes the replayed value.
     */
    internal val multiClassDataFlow = MutableSharedFlow<List<CategoryDataModel>>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val multiClassFlow = multiClassDataFlow.asSharedFlow()

    /**
     * loadData and loadPlantData both emit into this flow. Several title matches can therefore
     * overwrite each other's list here.
     */
    internal val commonData1 = MutableSharedFlow<List<ContentDataModel>>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val commonData1Flow = commonData1.asSharedFlow()

    // Picks the asset file(s) to load from the words contained in the page title.
    fun getDataByPage(title: String?) {
        // A null or empty title triggers no loading and emits nothing.
        if(title.isNullOrEmpty()) {
            return
        }

        // These are independent ifs, not else-ifs, so one title can start several loads. For
        // example, a title containing both "banner" and the tab1 title string runs loadData and
        // loadData2. "banner" is matched literally, while every other check uses a localized
        // string.
        if (title.contains("banner")) {
            loadData("tab1_banner.json")
        }

        if (title.contains(Localized.getString(R.string.tab1_title))) {
            loadData2("tab1_list.json")
        }

        if (title.contains(Localized.getString(R.string.tab2))) {
            loadData("tab2_row1.json")
        }

        if (title.contains(Localized.getString(R.string.tab3_title))) {
            loadMultiClassData("tab3_list.json")
        }

        if (title.contains(Localized.getString(R.string.tab4_title))) {
            loadMultiClassData("tab4_list.json")
        }

        if (title.contains(Localized.getString(R.string.tab5_title))) {
            loadCoupletData("tab5_list.json")
        }

        // The four huo_guo_title checks and the catalog1 check all call loadData. They therefore
        // share commonData1 with the banner and tab2 matches.
        if (title.contains(Localized.getString(R.string.huo_guo_title1))) {
            loadData("tab1_row1.json")
        }

        if (title.contains(Localized.getString(R.string.huo_guo_title2))) {
            loadData("tab1_row2.json")
        }

        if (title.contains(Localized.getString(R.string.huo_guo_title3))) {
            loadData("tab1_row3.json")
        }

        if (title.contains(Localized.getString(R.string.huo_guo_title4))) {
            loadData("tab1_row4.json")
        }

        if (title.contains(Localized.getString(R.string.huo_guo_catalog1))) {
            loadData("tab1_row5.json")
        }

        // Unlike catalog1, catalog2 is routed to loadData2 and therefore to commonData2.
        if (title.contains(Localized.getString(R.string.huo_guo_catalog2))) {
            loadData2("tab1_row6.json")
        }

    }

    private fun loadPlantData() {
        viewModelLaunch {
            AppUtils.app.assets.open(
                "plant/plant.json"
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                // An anonymous TypeToken subclass keeps the List element type at runtime. Without
                // it, Gson would not know to build ContentDataModel items.
                val type = object : TypeToken<List<ContentDataModel>>() {}.type
                val datas = GsonUtils.getGson().fromJson<List<ContentDataModel>>(
                    json,
                    type
                )
                // Because of DROP_OLDEST, this emit returns without waiting for collectors.
                commonData1.emit(datas)
            }
        }
    }

    /**
     * The use block closes the buffered source after reading, including when reading or parsing
     * throws.
     */
    private fun loadData(name: String = "") {
        viewModelLaunch {
            AppUtils.app.assets.open(
                name
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                val type = object : TypeToken<List<ContentDataModel>>() {}.type
                val datas = GsonUtils.getGson().fromJson<List<ContentDataModel>>(
                    json,
                    type
                )
                commonData1.emit(datas)
            }
        }
    }

    /**
     * Same steps as loadData, but the result goes to commonData2, so the two lists can be shown
     * separately.
     */
    private fun loadData2(name: String = "") {
        viewModelLaunch {
            AppUtils.app.assets.open(
                name
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                val type = object : TypeToken<List<ContentDataModel>>() {}.type
                val datas = GsonUtils.getGson().fromJson<List<ContentDataModel>>(
                    json,
                    type
                )
                commonData2.emit(datas)
            }
        }
    }

    /**
     * Parses tab2_list.json as categories for flowerDataFlow.
     */
    private fun loadFlowerData() {
        viewModelLaunch {
            AppUtils.app.assets.open(
                "tab2_list.json"
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                // The element type here is CategoryDataModel, so this asset must contain category
                // entries rather than content entries.
                val type = object : TypeToken<List<CategoryDataModel>>() {}.type
                val datas = GsonUtils.getGson().fromJson<List<CategoryDataModel>>(
                    json,
                    type
                )
                flowerDataFlow.emit(datas)
            }
        }
    }

    /**
     * Reads the same tab3_list.json that getDataByPage passes to loadMultiClassData, but emits it
     * into gardenDataFlow instead.
     */
    private fun loadGardenData() {
        viewModelLaunch {
            AppUtils.app.assets.open(
                "tab3_list.json"
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                val type = object : TypeToken<List<CategoryDataModel>>() {}.type
                val datas = GsonUtils.getGson().fromJson<List<CategoryDataModel>>(
                    json,
                    type
                )
                gardenDataFlow.emit(datas)
            }
        }
    }

    private fun loadHomeData() {
        viewModelLaunch {
            AppUtils.app.assets.open(
                "home/knowledge.json"
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                // BannerDataModel is not generic, so its class object is enough and no TypeToken
                // is needed.
                val datas = GsonUtils.getGson().fromJson<BannerDataModel>(
                    json,
                    BannerDataModel::class.java
                )
                bannerDataFlow.emit(datas)
            }
        }
    }

    private fun loadPlaceData() {
        viewModelLaunch {
            AppUtils.app.assets.open(
                "place/place.json"
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                val type = object : TypeToken<List<CategoryDataModel>>() {}.type
                val datas = GsonUtils.getGson().fromJson<List<CategoryDataModel>>(
                    json,
                    type
                )
                placeDataFlow.emit(datas)
            }
        }
    }

    /**
     * The asset path comes from the caller; getDataByPage passes tab3_list.json or tab4_list.json.
     * Both results land in the one multiClassDataFlow.
     */
    private fun loadMultiClassData(multiClassJsonPath: String) {
        viewModelLaunch {
            AppUtils.app.assets.open(
                multiClassJsonPath
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                val type = object : TypeToken<List<CategoryDataModel>>() {}.type
                val datas = GsonUtils.getGson().fromJson<List<CategoryDataModel>>(
                    json,
                    type
                )
                multiClassDataFlow.emit(datas)
            }
        }
    }

    private fun loadCoupletData(name: String = "") {
        viewModelLaunch {
            AppUtils.app.assets.open(
                name
            ).source().buffer().use { source ->
                val json = source.readString(
                    Charsets.UTF_8
                )
                // Couplet assets are parsed into CoupletDataModel, separate from the content and
                // category models.
                val type = object : TypeToken<List<CoupletDataModel>>() {}.type
                val datas = GsonUtils.getGson().fromJson<List<CoupletDataModel>>(
                    json,
                    type
                )
                // This is the only emitter of coupletData, which is reached through the tab5 title
                // match.
                coupletData.emit(datas)
            }
        }
    }
}
