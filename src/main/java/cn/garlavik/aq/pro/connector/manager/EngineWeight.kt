/*
 * Describes one downloadable engine weight file as a Bmob cloud record and plugs it into the
 * download cache. The URL doubles as the cache tag, the local path is built from the URL's last
 * segment under a weights folder, and a cached copy counts as present when that file exists.
 * Equality and hashing look only at name, source and blocks, so the URL and version do not affect
 * either.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.bmob.v3.BmobObject

import java.io.File

import k1.StoragePaths

import download.CacheableItem

open class EngineWeight : BmobObject(), CacheableItem {

  // 引擎名称
  var name: String? = null

  // 来源
  var source: String? = null

  // 简短描述
  var description: String? = null
  var descriptionEn: String? = null

  // 下载地址
  var url: String? = null

  // 网络块数
  var blocks: String? = null

  // 主站链接
  var homepage: String? = null

  // 参考硬件
  var hardware: String? = null

  // 权重版本
  var version: Int = 0

  override fun getTag(): String {
    return downloadUrl
  }

  override fun getDownloadUrl(): String {
    return url ?: ""
  }

  override fun getFilePath(): String {
    var fileName = downloadUrl.substringAfterLast('/', "${name}.gz")
    return File(StoragePaths.dataDir.value, "weights/$fileName").absolutePath
  }

  override fun getHasCache(): Boolean {
    return File(filePath).exists()
  }

  override fun toString(): String {
    return "EngineWeight(name=$name, source=$source, description=$description, descriptionEn=$descriptionEn, url=$url, blocks=$blocks, homepage=$homepage, version=$version, hardware=$hardware)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as EngineWeight

    if (name != other.name) return false
    if (source != other.source) return false
    if (blocks != other.blocks) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name?.hashCode() ?: 0
    result = 31 * result + (source?.hashCode() ?: 0)
    result = 31 * result + (blocks?.hashCode() ?: 0)
    return result
  }

  companion object {

    @Suppress("ConstPropertyName")
    private const val serialVersionUID = 42L

  }

}
