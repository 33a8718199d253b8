/*
 * Defines numeric error category codes and maps each code to a Chinese description. With SOURCE
 * retention, the annotation itself is discarded after compilation. The companion constants and
 * describe are still ordinary code that can be called at runtime.
 */
package app.error

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION)
        @Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ErrorCategoryAnnotation() {

        companion object {
                //未获取到定位信息
                const val NO_LOCATION = 1
                //HTTP接口异常
                const val HTTP_ERROR = 2
                //业务异常
                const val BIZ_ERROR = 3
                //错误类型对应的描述文案
                fun describe(errno: Int): String {
                        // This default covers every code other than 1, 2 and 3. For example,
                        // describe(0) or describe(4) returns this text unchanged.
                        var description: String = "其他异常"
                        when (errno) {
                                NO_LOCATION -> {
                                        description = "未获取到定位信息"
                                }
                                HTTP_ERROR -> {
                                        description = "网络请求异常"
                                }
                                BIZ_ERROR -> {
                                        description = "业务接口异常"
                                }
                        }
                        return description
                }
        }
}
