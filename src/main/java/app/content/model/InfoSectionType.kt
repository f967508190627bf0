/*
 * Names the four kinds of info section this model package describes.
 */
package app.content.model

enum class InfoSectionType {
    PrecautionInfo, CustomerServiceInfo, BulletListInfo, NumberListInfo
}
