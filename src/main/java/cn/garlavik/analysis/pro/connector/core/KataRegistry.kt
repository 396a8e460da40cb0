package cn.garlavik.analysis.pro.connector.core

/**
 * The remote engine service's catalogue, as its client hands it over in JSON: the weights, engines
 * and configs a remote account may choose from.
 */
class KataRegistry {
    var kataWeights: List<KataWeight> = emptyList()
    var kataNames: List<KataName> = emptyList()
    var kataConfigs: List<KataConfig> = emptyList()
}
