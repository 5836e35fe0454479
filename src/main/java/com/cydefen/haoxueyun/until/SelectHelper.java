package com.cydefen.haoxueyun.until;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 多媒体选择工具
 *
 */

public class SelectHelper {

    /**
     * Opens the image picker; isSingle picks single or multiple selection, and the result is
     * delivered to the Activity under requestCode.
     */
    public static void selectPic(Activity activity
            , int maxNum, int minNum, boolean isSingle, boolean isCamera, int requestCode) {
        // Files smaller than 100 KB skip compression, and camera photos are written to the given
        // output path.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .minSelectNum(minNum)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(isSingle ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true) // 是否可预览图片 true or false
                .isCamera(isCamera) // 是否显示拍照按钮 true or false
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/haoxueyun/pic")
                .compress(true) // 是否压缩 true or false
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isGif(false)// 是否显示gif图片 true or false
                .openClickSound(false)
                .previewEggs(true)
                .forResult(requestCode);
    }


    /**
     * Single video pick: both maxSelectNum and minSelectNum are 1, so one item is required even
     * though the mode is MULTIPLE.
     */
    public static void selectVideo(Activity activity, int requestCode) {
        // Image-related options such as crop, gif and compression are set here as well, although
        // only videos are listed.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true) // 是否可预览图片 true or false
                .previewVideo(true) // 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false) // 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪
                .compress(true) // 是否压缩 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .compressSavePath("/haoxueyun/pic")//压缩图片保存地址
                .videoMaxSecond(60000)//视频最大录制秒数 int
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//开启同步
                .videoQuality(1)//视频录制质量 0 or 1 int
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(requestCode);
    }
}
