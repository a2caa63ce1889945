/*
 * Builds the WebView URL for one novel into a StateFlow and forwards date-time and read-page
 * updates to NovelRepository on viewModelScope. novel and ncode must be set before any method
 * runs.
 */
package novel.detail.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.novel.NovelRepository
import com.galsara.naroreader.data.model.Novel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NovelDetailWebViewModel @Inject constructor(
    private val repository: NovelRepository
) : ViewModel() {

    private val _url = MutableStateFlow("")
    val url: StateFlow<String> = _url

    lateinit var novel: Novel
    lateinit var ncode: String
    var page: String? = null
    var isSaving = false

    fun updateWebUrl() {
        viewModelScope.launch {
            // For ncode N1234AB, page 3 and novelType 1 this emits the base followed by
            // n1234ab/3#novel_no; a null page gives n1234ab/#novel_no.
            val anchor = if (novel.novelType == 1) "#novel_no" else "#novel_contents"
            // The base comes from the naroreader.site system property when that property is set.
            _url.emit(System.getProperty("naroreader.site", "https://ncode.syosetu.com/") + "${ncode.lowercase()}/${page ?: ""}$anchor")
        }
    }

    fun updateNovelDateTime() {
        viewModelScope.launch {
            repository.updateNovelDateTime(ncode)
        }
    }

    fun saveNovelReadPage() {
        viewModelScope.launch {
            isSaving = true
            // Nothing is saved while no page is known
            repository.updateNovelReadStatus(ncode, page ?: return@launch, true)
        }
    }
}
