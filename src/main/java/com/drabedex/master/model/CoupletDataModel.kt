package com.drabedex.master.model

/**
 * One couplet list entry parsed by MainViewModel; nothing reads its fields, so it holds none.
 */
class CoupletDataModel
