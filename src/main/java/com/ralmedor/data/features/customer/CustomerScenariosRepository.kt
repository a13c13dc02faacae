/*
 * Loads customer info, either from storage or from the API joined with CMS traffic prices, and
 * stores the result. It also sends customer updates (notifications, personal details, free-telecom
 * flags, terms acceptance) and uploads documents as one tar.gz archive by HTTP PUT. Reads go
 * getCustomerInfo → CustomerInfoFetcher → fromStore/fromApi → mapCustomerInfo → storage, then
 * CustomerInfoUpdater runs on the stored result. Calls that need a customer id resolve it through
 * getCustomerId, which goes through the same read path first. Shared state is the storage object,
 * the telecom-availability flow and a lazily created channel for delayed notification requests.
 */
package com.ralmedor.data.features.customer

import android.net.Uri
import androidx.core.net.toFile
import com.ralmedor.common.CommonFailure
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.primitiveToRemoteInteractorResult
import com.ralmedor.common.toModel
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.LastRequest
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.requests.AcceptTermsAndConditionsRequest
import com.ralmedor.data.features.customer.requests.NotificationsRequest
import com.ralmedor.data.features.customer.requests.UpdateCustomerDetailsRequest
import com.ralmedor.data.features.customer.requests.UpdateFreeTelecomEnabledRequest
import com.ralmedor.data.features.customer.requests.UpdateFreeTelecomRequestedRequest
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.FileScheme
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.isCached
import com.ralmedor.models.CustomerDetails
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.customer_info.UploadPoF
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.requests.NotificationsRequestType
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.utils.UriUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream
import org.apache.commons.compress.utils.IOUtils
import timber.log.Timber

/**
 * Several dependencies are internal. The helpers built here with the whole instance
 * (CustomerInfoFetcher, CustomerInfoUpdater, StoreCustomerInfoAndFixTime) take this repository as
 * their argument.
 */
class CustomerScenariosRepository(
    private val customerScenariosAPI: CustomerScenariosAPI,
    internal val customerScenariosStorage: CustomerScenariosStorage,
    internal val emailRepository: EmailRepository,
    internal val cmsRepository: CmsRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val workDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val lastRequest: LastRequest = LastRequest(),
    private val commonProvider: CommonProvider,
) {

    /*
    * This channel is responsible for sending and receiving information about the need to update the notification status.
    * */
    private val updateAllNotificationsChannel by lazy { AllNotificationsChannelFactory() }

    /**
     * The lazy delegate builds the channel on the first access, which happens on workDispatcher.
     * Every later call returns that same instance, so senders in updateNotifications and whoever
     * consumes these lambdas share one queue.
     */
    suspend fun getDelayedNotificationRequestChannel(): Channel<suspend () -> Unit> {
        return withContext(workDispatcher) {
            updateAllNotificationsChannel
        }
    }

    /**
     * Starts as true. Outside code sees it only through the read-only isTelecomAvailableFlow view.
     */
    internal val _isTelecomAvailableFlow = MutableStateFlow(true)
    val isTelecomAvailableFlow: StateFlow<Boolean>
        get() = _isTelecomAvailableFlow

    /**
     * On success, the result is written to storage and passed to CustomerInfoUpdater, both on
     * workDispatcher. A Loading or Error result is returned unchanged and triggers neither step.
     */
    suspend fun getCustomerInfo(requestType: RequestType): NetResult<CustomerInfo> {
        return getCustomerInfoFromStorageOrApi(requestType).doOnSuccess(workDispatcher) { customerInfo ->
            customerScenariosStorage.setCustomerInfo(customerInfo)
            CustomerInfoUpdater(this@CustomerScenariosRepository).update(customerInfo)
        }
    }

    /**
     * The customer info fetch starts in parallel, and the MSISDN result is checked first. If
     * MSISDN gives Error or Loading, that result is returned even when customer info would
     * succeed, though coroutineScope still waits for the async child to finish. Unlike
     * getCustomerInfo, no CustomerInfoUpdater step runs here.
     */
    suspend fun getCustomerAndMSIDNInfo(requestType: RequestType): NetResult<Pair<MsisdnInfo, CustomerInfo>> = coroutineScope {
        val customerInfoDeferred = async { getCustomerInfoFromStorageOrApi(requestType) }
        // isCached turns the request type into the cache flag that the telephony repository
        // expects.
        when (val msisdnResult = telephonyScenariosRepository.fetchMSISDNInfo(isCached(requestType))) {
            is NetResult.Loading -> msisdnResult
            is NetResult.Error -> msisdnResult
            is NetResult.Success -> when (val customerInfoResult = customerInfoDeferred.await()) {
                is NetResult.Loading -> customerInfoResult
                is NetResult.Error -> customerInfoResult
                is NetResult.Success -> (msisdnResult.data to customerInfoResult.data).asSuccess()
            }
        }
    }

    /**
     * CustomerInfoFetcher decides from requestType whether to call fromStore or fromApi. It runs
     * on workDispatcher.
     */
    private suspend fun getCustomerInfoFromStorageOrApi(requestType: RequestType) = withContext(workDispatcher) {
        CustomerInfoFetcher(requestType, this@CustomerScenariosRepository).fetch()
    }

    /**
     * Traffic prices are requested in parallel with the customer info call. If customer info
     * fails, its error is returned without reading the prices; otherwise a price failure becomes
     * the result. Only when both succeed is the pair mapped and then stored by
     * StoreCustomerInfoAndFixTime.
     */
    internal suspend fun fromApi(): NetResult<CustomerInfo> = withContext(workDispatcher) {
        async { cmsRepository.getTrafficPrices() }.let { trafficDeferred ->
            val customerInfoAndPrices: NetResult<Pair<CustomerInfo, List<TrafficPrice>>> =
                when (val customerInfoResult = customerScenariosAPI.getCustomerInfoResponse().toModel()) {
                    is NetResult.Loading -> customerInfoResult
                    is NetResult.Error -> customerInfoResult
                    is NetResult.Success -> when (val trafficPricesResult = trafficDeferred.await()) {
                        is NetResult.Loading -> trafficPricesResult
                        is NetResult.Error -> trafficPricesResult
                        is NetResult.Success -> (customerInfoResult.data to trafficPricesResult.data).asSuccess()
                    }
                }
            // The second when narrows the paired result back to NetResult<CustomerInfo>. Mapping
            // happens only on the Success branch.
            val mappedResult: NetResult<CustomerInfo> = when (customerInfoAndPrices) {
                is NetResult.Loading -> customerInfoAndPrices
                is NetResult.Error -> customerInfoAndPrices
                is NetResult.Success -> {
                    val (customerInfo, trafficPrices) = customerInfoAndPrices.data
                    mapCustomerInfo(customerInfo, trafficPrices).asSuccess()
                }
            }
            mappedResult
        }.doOnSuccess { customerInfo ->
            StoreCustomerInfoAndFixTime(this@CustomerScenariosRepository)(customerInfo)
        }
    }

    /**
     * A stored value is returned at once with no network call. Only when storage returns null does
     * this fall through to fromApi, which switches to workDispatcher by itself.
     */
    internal suspend fun fromStore(): NetResult<CustomerInfo> {
        customerScenariosStorage.getCustomerInfo()?.let {
            return it.asSuccess()
        }
        return fromApi()
    }

    /**
     * apply mutates and returns the same CustomerInfo instance. The first traffic price whose
     * bundleId equals the basic product's offer id is used, and only if it is an offer bundle.
     * Example: an offer id equal to OFFER_PROMO_BUNDLE_80GB with isOfferBundle true sets
     * totalBundleSizeInKb from that price and hasOfferBundle80GB to true, leaving the other flags
     * as they were.
     */
    private fun mapCustomerInfo(
        customerInfo: CustomerInfo,
        trafficPrices: List<TrafficPrice>,
    ) = customerInfo.apply {
        customerInfo.basicMobileProduct?.offer?.id?.let { id ->
            trafficPrices.firstOrNull { it.bundleId == id }?.let { trafficPrice ->
                if (trafficPrice.isOfferBundle) {
                    totalBundleSizeInKb = trafficPrice.bundleSize.valueInKB
                    // An offer bundle whose id is not one of the companion constants still sets
                    // totalBundleSizeInKb, but no flag.
                    when (trafficPrice.bundleId) {
                        OFFER_PROMO_BUNDLE_10GB_8GBP -> hasOfferBundle10GB_8GBP = true
                        OFFER_PROMO_BUNDLE_16GB_10GBP -> hasOfferBundle16GB_10GBP = true
                        OFFER_PROMO_BUNDLE_80GB -> hasOfferBundle80GB = true
                        OFFER_PROMO_BUNDLE_20GB_8GBP -> hasOfferBundle20GB_8GBP = true
                        OFFER_PROMO_BUNDLE_10GB -> hasOfferBundle10GB = true
                        OFFER_PROMO_BUNDLE_10GB_10GBP -> hasOfferBundle10GB_10GBP = true
                    }
                }
            }
        }
    }

    /**
     * When delayed, the request waits in the conflated channel, a later one replacing it, until
     * something receives it. The caller gets Success("") before the API call has run, and that
     * call's own result is discarded.
     */
    suspend fun updateNotifications(
        notificationsRequestType: NotificationsRequestType,
        isDelayed: Boolean = false,
    ): NetResult<String> {
        // The immediate path sends the request now and turns the API response into a
        // NetResult<String>.
        return if (!isDelayed) {
            primitiveToRemoteInteractorResult(
                customerScenariosAPI.updateNotifications(NotificationsRequest.parse(notificationsRequestType))
            )
        } else {
            // The lambda captures notificationsRequestType. Parsing and the API call happen only
            // when the receiver invokes the lambda.
            updateAllNotificationsChannel.send {
                customerScenariosAPI.updateNotifications(NotificationsRequest.parse(notificationsRequestType))
            }
            NetResult.Success("")
        }
    }

    /**
     * This overload takes a prebuilt request and always sends it immediately, with no delayed
     * option.
     */
    suspend fun updateNotifications(
        notificationsRequest: NotificationsRequest,
    ): NetResult<String> {
        return primitiveToRemoteInteractorResult(
            customerScenariosAPI.updateNotifications(notificationsRequest)
        )
    }

    /**
     * The customer id is resolved first, which may itself fetch customer info. Null inputs stay
     * null in the request. First and last names get only their first character upper-cased, so
     * "anna" becomes "Anna" and "mcDonald" becomes "McDonald". The returned details are stored
     * only on success.
     */
    suspend fun updateCustomerDetails(
        details: UpdateCustomerDetails,
    ) = withContext(workDispatcher) {
        // A null address maps to null. Each non-null field is trimmed, so " SW1A 1AA " is sent as
        // "SW1A 1AA". Email and date of birth are not trimmed.
        fun UpdateCustomerDetails.Address?.toUpdateCustomerDetailsRequest() = this?.let { address ->
            UpdateCustomerDetailsRequest.BillingAddressRequest(
                UpdateCustomerDetailsRequest.BillingAddressField(
                    country = address.country?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it.trim()) },
                    county = address.county?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it.trim()) },
                    town = address.town?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it.trim()) },
                    postCode = address.postCode?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it.trim()) },
                    address1 = address.address1?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it.trim()) },
                    address2 = address.address2?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it.trim()) },
                    address3 = address.address3?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it.trim()) },
                )
            )
        }
        customerScenariosAPI.updateCustomerDetails(
            customerId = getCustomerId(),
            body = UpdateCustomerDetailsRequest(
                dateOfBirth = details.dateOfBirth?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it) },
                firstName = details.firstName?.replaceFirstChar { it.uppercaseChar() }
                    ?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it) },
                lastName = details.lastName?.replaceFirstChar { it.uppercaseChar() }
                    ?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it) },
                billingAddress = details.billingAddress.toUpdateCustomerDetailsRequest(),
                deliveryAddress = details.deliveryAddress.toUpdateCustomerDetailsRequest(),
                email = details.email?.let { UpdateCustomerDetailsRequest.CustomerDetailsField(it) },
            )
        ).toModel().doOnSuccess { customerDetails ->
            customerScenariosStorage.setCustomerDetails(customerDetails)
        }
    }

    /**
     * Reads stored details only and never calls the API.
     */
    suspend fun getCustomerDetails(): CustomerDetails? = withContext(workDispatcher){
        customerScenariosStorage.getCustomerDetails()
    }

    /**
     * Runs on Dispatchers.IO, not the injected workDispatcher. The customer id is resolved before
     * the API call.
     */
    suspend fun uploadPoF(): NetResult<UploadPoF> = withContext(Dispatchers.IO) {
        customerScenariosAPI.uploadPoF(getCustomerId()).toModel()
    }

    /**
     * Any exception, including one rethrown by gzipFiles, becomes Error(ServerFailure). A non-2xx
     * response gives the same error and leaves the archive file on disk; only a successful upload
     * deletes it.
     */
    suspend fun putFilesToBack(
        rootPath: String,
        url: String,
        documents: List<Uri>,
    ): NetResult<Unit> = withContext(Dispatchers.IO) {
        try {
            // The archive name is fixed, so calls with the same rootPath write to the same file.
            // Any leftover archive is removed before writing a new one.
            val tarGzFile = File("$rootPath/allFiles.tar.gz")
            if (tarGzFile.exists()) {
                tarGzFile.delete()
            }
            gzipFiles(documents, tarGzFile)
            val tarGzFileRequestBody = tarGzFile.asRequestBody("multipart/form-data".toMediaType())

            // A new client is built for each upload. execute() blocks the thread, which is why the
            // work runs on Dispatchers.IO. use closes the response on every branch.
            getOkHttpClientBuilder().build().newCall(
                Request.Builder()
                    .url(url)
                    .put(tarGzFileRequestBody)
                    .build()
            ).execute().use { response ->
                response.takeIf { it.isSuccessful }?.let {
                    tarGzFile.delete()
                    NetResult.Success(Unit)
                } ?: NetResult.Error(CommonFailure.ServerFailure)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            NetResult.Error(CommonFailure.ServerFailure)
        }
    }

    /**
     * The stream chain is file → buffer → gzip → tar, and closing the tar stream closes the whole
     * chain. Each Uri becomes one tar entry. Failures are logged and rethrown, and putFilesToBack
     * turns them into a ServerFailure result.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    internal fun gzipFiles(
        documents: List<Uri>,
        fileOutput: File,
    ) {
        try {
            val fileOutputStream = FileOutputStream(fileOutput)
            val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
            val gzipCompressorOutputStream = GzipCompressorOutputStream(bufferedOutputStream)
            val tarArchiveOutputStream = TarArchiveOutputStream(gzipCompressorOutputStream)

            try {
                documents.forEach {
                    // Content-scheme Uris cannot be opened as files directly, so they are first
                    // copied to a temp file. Every other Uri goes through toFile(), which needs a
                    // file-scheme Uri.
                    if (it.scheme == FileScheme.CONTENT.value) {
                        val fileForProcess = createTempFileForContentScheme(it)
                        // TarArchiveEntry(File, name) takes the entry size from the file. The
                        // bytes copied next must match that size before closeArchiveEntry is
                        // called.
                        tarArchiveOutputStream.putArchiveEntry(
                            TarArchiveEntry(
                                fileForProcess,
                                fileForProcess.name
                            )
                        )
                        FileInputStream(fileForProcess).use { input -> IOUtils.copy(input, tarArchiveOutputStream) }
                        tarArchiveOutputStream.closeArchiveEntry()
                        // The temp copy is deleted once its bytes are in the archive.
                        fileForProcess.delete()
                    } else {
                        tarArchiveOutputStream.putArchiveEntry(
                            TarArchiveEntry(
                                it.toFile(),
                                it.toFile().name
                            )
                        )
                        FileInputStream(it.toFile()).use { input -> IOUtils.copy(input, tarArchiveOutputStream) }
                        tarArchiveOutputStream.closeArchiveEntry()
                    }
                }

                // finish() writes the end-of-archive records. close() in finally runs even when an
                // entry fails.
                tarArchiveOutputStream.finish()
            } finally {
                tarArchiveOutputStream.close()
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            Timber.e("CustomerScenariosRepository:: gzipFiles -> ${exception.message}")
            throw exception
        }
    }

    /**
     * File.createTempFile puts the file in the default temp directory and adds random digits
     * between prefix and suffix. A "scan.pdf" with a PDF mime type therefore becomes something
     * like "scan.pdf12345.pdf", and that is the name stored in the tar. The JDK rejects prefixes
     * shorter than three characters.
     */
    private fun createTempFileForContentScheme(uri: Uri): File {
        val mimeType = UriUtils.getMimeType(commonProvider.getContentResolver(), uri)
        val tempFile = File.createTempFile(
            UriUtils.getFileName(commonProvider.getContentResolver(), uri),
            getAttachmentType(mimeType)
        )
        // The content stream is copied fully into the temp file. Both streams are closed by use.
        FileOutputStream(tempFile).use { fileOutputStream ->
            commonProvider.getContentResolver().openInputStream(uri).use { inputStream ->
                IOUtils.copy(inputStream, fileOutputStream)
            }
        }
        return tempFile
    }

    /**
     * Matching uses contains and ignores case, with ".jpg" as the fallback. So "image/jpeg" and
     * "image/gif" both give ".jpg", and "application/pdf; charset=binary" gives ".pdf".
     */
    private fun getAttachmentType(mimeType: String) = when {
        mimeType.contains("image/png", ignoreCase = true) -> ".png"
        mimeType.contains("image/jpg", ignoreCase = true) -> ".jpg"
        mimeType.contains("application/pdf", ignoreCase = true) -> ".pdf"
        else -> ".jpg"
    }

    /**
     * All four timeouts share one constant. The pool keeps at most 2 idle connections for 5
     * minutes, and HTTP/2 is offered with HTTP/1.1 as fallback. It returns the builder, so callers
     * can adjust it before build().
     */
    internal fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
            .readTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
            .writeTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
            .callTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
            .connectionPool(ConnectionPool(2, 5, TimeUnit.MINUTES))
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
    }

    /**
     * The customer id is resolved first, then the API response is mapped to a model.
     */
    suspend fun getPoF() = withContext(Dispatchers.IO) {
        customerScenariosAPI.getPoF(getCustomerId()).toModel()
    }

    /**
     * Sends a true flag. On success, customer info is re-fetched with FROM_API_FORCE, so the
     * returned and stored info reflects the change. An API error is returned as is, without a
     * refresh.
     */
    suspend fun updateFreeTelecomRequested(): NetResult<CustomerInfo> = withContext(Dispatchers.IO) {
        val result = primitiveToRemoteInteractorResult(
            customerScenariosAPI.updateFreeTelecomRequested(
                getCustomerId(),
                UpdateFreeTelecomRequestedRequest(true)
            )
        )
        val customerInfoResult: NetResult<CustomerInfo> = when (result) {
            is NetResult.Loading -> result
            is NetResult.Error -> result
            is NetResult.Success -> getCustomerInfo(RequestType.FROM_API_FORCE)
        }
        customerInfoResult
    }

    /**
     * Same flow as updateFreeTelecomRequested. The difference is that FreeTelecomEnabledHandler is
     * applied to the refreshed info, and only when that refresh succeeds.
     */
    suspend fun updateFreeTelecomEnabled(isEnabled: Boolean): NetResult<CustomerInfo> =
        withContext(Dispatchers.IO) {
            val result = primitiveToRemoteInteractorResult(
                customerScenariosAPI.updateFreeTelecomEnabled(
                    getCustomerId(),
                    UpdateFreeTelecomEnabledRequest(isEnabled)
                )
            )
            val customerInfoResult: NetResult<CustomerInfo> = when (result) {
                is NetResult.Loading -> result
                is NetResult.Error -> result
                is NetResult.Success -> getCustomerInfo(RequestType.FROM_API_FORCE)
            }
            customerInfoResult.doOnSuccess {
                FreeTelecomEnabledHandler(isEnabled)(it)
                Timber.d("CustomerScenariosRepository:: updateFreeTelecomEnabled -> $isEnabled")
            }
        }

    /**
     * Tries cached customer info first and falls back to a FROM_API_TIMING fetch when the cached
     * lookup yields no value. If that fetch also fails, id keeps its initial value and the callers
     * send it unchanged.
     */
    private suspend fun getCustomerId(): String {
        var id = ""
        getCustomerInfo(RequestType.CACHED).get()?.let { id = it.id } ?: run {
            getCustomerInfo(RequestType.FROM_API_TIMING).doOnSuccess { id = it.id }
        }
        return id
    }

    /**
     * The API result is returned directly, without any model conversion or refresh.
     */
    suspend fun acceptTermsAndConditions(): NetResult<Unit> = withContext(Dispatchers.IO) {
        customerScenariosAPI.acceptTermsAndConditions(getCustomerId(), AcceptTermsAndConditionsRequest())
    }

    /**
     * These ids are compared with TrafficPrice.bundleId in mapCustomerInfo, where each one selects
     * the matching hasOfferBundle flag.
     */
    companion object {
        const val OFFER_PROMO_BUNDLE_10GB = "c193a861-a284-4a9c-94f3-af487a819a05"
        const val OFFER_PROMO_BUNDLE_10GB_10GBP = "7764f4a7-f31e-4aef-83db-b7874b3addf4"
        const val OFFER_PROMO_BUNDLE_10GB_8GBP = "e4bf15c1-07be-4ca2-b6c1-f5f17f0c2eb9"
        const val OFFER_PROMO_BUNDLE_16GB_10GBP = "7409a085-bd93-4acc-b8ec-b3d9b7ea2bad"
        const val OFFER_PROMO_BUNDLE_20GB_8GBP = "189173a7-7ac9-4b46-a8da-4008d1fdccff"
        const val OFFER_PROMO_BUNDLE_80GB = "ae362fb3-c844-4fd6-86f1-722cbba9a0f6"
    }
}
