/*
 * Saves a bitmap into the device's image collection and reports success as a Boolean. Below
 * Android Q it inserts through MediaStore.insertImage, resolves the returned URI to a file path
 * and broadcasts a media scan; from Q on it inserts a row under Pictures/ and writes JPEG bytes
 * into it.
 */
package com.ixrivan.mylibrary.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File

object ImageSaveUtils {

    /**
     * 保存到图库
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean {
        //设置文件名
        val fileName = "xlht_" + (1000 + Math.random() * 9000).toInt() + ".jpg"
        // The file name ends in a random number from 1000 to 9999, so names can repeat. Both pre-Q
        // branches return, so the code below runs only on Q and later, where RELATIVE_PATH exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return try {
                val insertId = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, fileName, null)
                //解析返回的图片id，然后在媒体库通过id找到更新的文件夹路径，最后发广播
                val path = ContentUriUtils.getPath(context, Uri.parse(insertId))
                // An empty path from ContentUriUtils counts as failure; any exception in this
                // branch also returns false.
                if (path == "") {
                    false
                } else {
                    val file = File(path)
                    // 通知图库更新 需要权限
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        //设置保存参数到ContentValues中
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DESCRIPTION, "This is se tu")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        // 设置文件类型MIME
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // 设置插入的图片标题
        values.put(MediaStore.Images.Media.TITLE, "Image.jpg")
        // 设置图片相对路径  注意图库文件夹，默认值"DCIM/"
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")

        //RELATIVE_PATH 是相对路径不是绝对路径
        val insertUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        //保存图片
        return try {
            // A null insert URI or null stream throws at the !! and is caught as failure; use
            // closes the stream after the quality-100 JPEG write.
            val imageOut = context.contentResolver.openOutputStream(insertUri!!)
            imageOut!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
