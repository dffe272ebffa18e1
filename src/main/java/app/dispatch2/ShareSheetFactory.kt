package app.dispatch2

import android.os.Bundle
import com.rennovik.app.project.ShareBottomSheetFragment

object ShareSheetFactory {
    @JvmStatic
    fun create(arguments: Bundle): ShareBottomSheetFragment = ShareBottomSheetFragment().apply { this.arguments = arguments }
}
