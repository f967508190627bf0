package app.department

/**
 * A department-store category (code, name, landing, selection, tracking) under the name the
 * listing data uses; its fields are those of [DepartmentStoreCategoryData].
 */
typealias CategoryData = DepartmentStoreCategoryData
