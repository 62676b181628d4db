/*
 * Configures the face SDK's shared FaceConfig before each liveness check, then starts
 * BdFaceLivenessActivity for a result. faceQueryAndStartActivity picks the number of actions from
 * the request type. setFaceConfig writes the action list and detection thresholds into the
 * singleton config. getRandomActions draws that many distinct actions from the eye and mouth pair.
 * Because the config lives in FaceSDKManager, each call overwrites whatever the previous check
 * used.
 */
package com.ixdalio.rx.face

import android.app.Activity
import android.content.Intent

import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum

import java.util.Random

class FaceLinvenessConfig {


    /**
     * 配置列表
     */
    var livenessList: ArrayList<LivenessTypeEnum> = ArrayList()

    /**
     * 是否随机活体动作
     */
    var isLivenessRandom = false


    private fun initLivenessList() {
        // Clearing first stops repeated calls from growing the list, so it always holds exactly
        // Eye at index 0 and Mouth at index 1, the indices getRandomActions draws.
        livenessList.clear()
        livenessList.add(LivenessTypeEnum.Eye)
        livenessList.add(LivenessTypeEnum.Mouth)
    }

    /**
     * 获取n个不重复的随机动作
     */
    private fun getRandomActions(n: Int): List<LivenessTypeEnum> {
        initLivenessList()
        val list: MutableList<LivenessTypeEnum> = ArrayList()
        val random = Random()
        // picked marks indices already drawn so that no action repeats; only indices 0 and 1 are
        // ever set, because nextInt(2) returns only those values.
        val picked = BooleanArray(7)

        if (n > 0) {
            var i = 0
            // The loop draws until n distinct actions are collected. For n = 2, the draws 1, 1, 0
            // give [Mouth, Eye]; for n = 1, the first draw is returned alone.
            while (true) {
                var nextInt = random.nextInt(2)
                if (!picked[nextInt]) {
                    picked[nextInt] = true
                    i++
                    list.add(livenessList[nextInt])
                    if (i >= n) {
                        break
                    }
                }
            }
        }
        return list
    }

    /**
     * 配置相关属性
     */
    private fun setFaceConfig(actionNum:Int) {
        // The SDK's config object is read, changed field by field, and written back at the end of
        // this method.
        val config = FaceSDKManager.getInstance().faceConfig
        // 设置活体动作
        val randomActions = getRandomActions(actionNum)
        config.livenessTypeList = randomActions
        // 设置是否随机活体动作
        config.isLivenessRandom = isLivenessRandom
        // 设置模糊度阈值
        config.blurnessValue = 0.3f
        // 设置最小光照阈值
        config.brightnessValue = 82.0f
        // 设置抠图高度
        config.cropHeight = 640
        // 设置人脸检测阈值
        config.notFaceValue = 0.6f
        // 设置活体遮挡阈值
        config.occlusionValue = 0.5f
        // 设置最小脸阈值
        config.minFaceSize = 200
        // 设置头部姿态角pitch阈值
        config.headPitchValue = 8
        // 设置头部姿态角yaw阈值
        config.headYawValue = 8
        // 设置头部姿态角roll阈值
        config.headRollValue = 8
        FaceSDKManager.getInstance().faceConfig = config
    }

    /**
     * 按请求类型配置活体动作数后启动活体检测页
     */
    fun faceQueryAndStartActivity(activity: Activity, requestData: FaceRequestData){
        // Add and RealNameAuth get two actions, which means both eye and mouth in random order;
        // every other type gets one.
        if (requestData.apiType == FaceVerifyApiType.Add || requestData.apiType == FaceVerifyApiType.RealNameAuth){
            setFaceConfig(2)
        }else{
            setFaceConfig(1)
        }
        val intent = Intent(activity, BdFaceLivenessActivity::class.java)
        intent.putExtra(FaceKit.FACE_REQUEST_DATA,requestData)
        // The launching activity's onActivityResult receives the outcome under this request code,
        // and FaceAuthorizeActivity matches on the same constant.
        activity.startActivityForResult(intent, FACE_LIVENESS_REQUEST_CODE)
    }



    companion object {
        const val FACE_LIVENESS_REQUEST_CODE = 123
    }
}
