/*
 * Loads, submits and maps orders through two order APIs, and keeps order state (details, short
 * code, temporary id, address-adding type, last status) in OrderStorage. The status and order-list
 * methods start a CMS delivery-tracking fetch alongside the order request. They merge the two
 * NetResults, with the order result's failure winning, and then turn each response into an
 * OrderStatus through mapOrderStatusResponse. Short-code lookups can be answered from the status
 * stored in OrderStorage and write fresh responses back there. submitOrder saves the returned
 * short code, which getOrderShortCode later reads back.
 */
package com.ralmedor.data.features.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.toListRemoteInteractorResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.requests.CustomerOrdersRequest
import com.ralmedor.data.features.order.requests.InitPaymentRequest
import com.ralmedor.data.features.order.requests.NewSubmitOrderRequest
import com.ralmedor.data.features.order.requests.OrderStatusByShortCodeRequest
import com.ralmedor.data.features.order.requests.OrderStatusRequest
import com.ralmedor.data.features.order.requests.SubmitOrderRequest
import com.ralmedor.data.features.order.responses.order_status.OrderStatusResponse
import com.ralmedor.enums.AddressAddedType
import com.ralmedor.enums.OrderType
import com.ralmedor.enums.RequestType
import com.ralmedor.models.OrderDetails
import com.ralmedor.models.OrderInfo
import com.ralmedor.models.cms.DeliveryTrackingStatusesMap
import com.ralmedor.models.order_status.Address
import com.ralmedor.models.order_status.Data
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.models.sim_order.DeliveryAddress
import com.ralmedor.utils.BuildUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Every suspend method switches to Dispatchers.IO, so callers may invoke them from the main
 * thread; setOrderShortCode, saveOrderIdTempStatus and getOrderIdTempStatus instead touch storage
 * on the caller's thread.
 */
class OrderRepository(
    private val orderStorage: OrderStorage,
    private val orderAPI: OrderAPI,
    private val newOrderAPI: NewOrderAPI,
    private val cmsRepository: CmsRepository,
    private val customerScenariosRepository: CustomerScenariosRepository
) {
    var isFreeSim = false

    /**
     * Sends the legacy submit request built from the stored OrderDetails and returns its mapped
     * result.
     */
    suspend fun submitOrder(
        orderDetails: OrderDetails
    ) = withContext(Dispatchers.IO) {
        orderAPI.submitOrder(
            SubmitOrderRequest(
                bundleId = orderDetails.localBundle.bundleId,
                customer = SubmitOrderRequest.CustomerParams(
                    firstName = orderDetails.customer.firstName,
                    lastName = orderDetails.customer.lastName,
                    phone = orderDetails.customer.phone,
                    email = orderDetails.customer.email
                ),
                address = orderDetails.address.apply { country = "UK" },
                promoCode = orderDetails.promoCode
            ), BuildUtil.getHuaweiOrAndroidDevice(), ""
        ).toModel().doOnSuccess(coroutineContext) {
            // On success the short code from the response is persisted, so getOrderShortCode
            // returns it afterwards.
            setOrderShortCodeSuspend(it.orderShortCode)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun newSubmitOrder(
        orderType: OrderType,
        bundleId: String,
        deliveryAddress: DeliveryAddress
    ): NetResult<OrderInfo> = withContext(Dispatchers.IO) {
        // The customer id comes from the cached customer info; if that lookup is Loading or Error,
        // no order is submitted.
        val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
        when (customerInfoResult) {
            is NetResult.Loading, is NetResult.Error -> customerInfoResult as NetResult<OrderInfo>
            is NetResult.Success -> newOrderAPI.submitOrder(
                NewSubmitOrderRequest(
                    orderType = orderType.value,
                    orderTypeData = NewSubmitOrderRequest.OrderTypeData(
                        bundleId = bundleId,
                        deliveryAddress = deliveryAddress
                    )
                ), customerInfoResult.data.id
            ).toModel()
        }
    }

    suspend fun initCardPayment(
        orderId: String,
    ) = withContext(Dispatchers.IO) {
        orderAPI.initCardPayment(
            InitPaymentRequest(
                orderId = orderId
            )
        ).toModel()
    }

    /**
     * Returns the status of one order by id, with its tracking status taken from the CMS map.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getOrderStatus(
        orderId: String,
    ): NetResult<OrderStatus> = withContext(Dispatchers.IO) {
        // The CMS fetch runs alongside the order request. When the order request fails, the
        // deferred is never awaited, but withContext still waits for it to finish before
        // returning.
        val deliveryTrackingStatuses = async {
            cmsRepository.getDeliveryTrackingStatuses()
        }
        val orderStatusResult = orderAPI.getOrderStatus(
            OrderStatusRequest(
                orderId = orderId
            )
        )
        // The order result is checked first, so its Loading or Error wins over a CMS failure. The
        // CMS result is awaited only after the order request succeeds.
        val combinedResult = when (orderStatusResult) {
            is NetResult.Loading, is NetResult.Error ->
                orderStatusResult as NetResult<Pair<OrderStatusResponse, DeliveryTrackingStatusesMap>>
            is NetResult.Success -> when (val statusesResult = deliveryTrackingStatuses.await()) {
                is NetResult.Loading, is NetResult.Error ->
                    statusesResult as NetResult<Pair<OrderStatusResponse, DeliveryTrackingStatusesMap>>
                is NetResult.Success -> (orderStatusResult.data to statusesResult.data).asSuccess()
            }
        }
        // Only a pair in which both results succeeded reaches the mapper; any other result is
        // passed through recast.
        when (combinedResult) {
            is NetResult.Loading, is NetResult.Error -> combinedResult as NetResult<OrderStatus>
            is NetResult.Success -> {
                val (orderStatusResponse, deliveryTrackingStatusesMap) = combinedResult.data
                mapOrderStatusResponse(orderStatusResponse, deliveryTrackingStatusesMap).asSuccess()
            }
        }
    }

    private suspend fun getOrderStatusByShortCodeResponse(
        orderShortCode: String,
        cashed: Boolean = false
    ): NetResult<OrderStatusResponse> =
        withContext(Dispatchers.IO) {
            // A status held by storage for the given flag is returned without a network call.
            // Otherwise the API is asked, and a successful response is stored for later reads.
            orderStorage.getOrderStatus(cashed)?.asSuccess() ?:
            orderAPI.getOrderStatusByShortCode(OrderStatusByShortCodeRequest(orderShortCode)).doOnSuccess {
                orderStorage.setOrderStatus(it)
            }
        }

    // Emits the cached status first, then a freshly loaded one.
    fun getLiveOrderStatusByShortCode(orderShortCode: String): LiveData<NetResult<OrderStatus>> =
        liveData(Dispatchers.IO) {
            // If storage has nothing for the cached flag, this first emission also ends up calling
            // the API.
            emit(getOrderStatusByShortCode(orderShortCode, true))
            emit(NetResult.Loading)
            // Passes cashed=false, so storage is consulted with that flag before the API is asked.
            emit(getOrderStatusByShortCode(orderShortCode))
        }

    @Suppress("UNCHECKED_CAST")
    suspend fun getOrderStatusByShortCode(orderShortCode: String, cashed: Boolean = false): NetResult<OrderStatus> =
        withContext(Dispatchers.IO) {
            val deliveryTrackingStatuses = async {
                cmsRepository.getDeliveryTrackingStatuses()
            }
            // The cashed flag affects only the order status; the CMS map is fetched each time.
            val orderStatusResult = getOrderStatusByShortCodeResponse(orderShortCode, cashed)
            val combinedResult = when (orderStatusResult) {
                is NetResult.Loading, is NetResult.Error ->
                    orderStatusResult as NetResult<Pair<OrderStatusResponse, DeliveryTrackingStatusesMap>>
                is NetResult.Success -> when (val statusesResult = deliveryTrackingStatuses.await()) {
                    is NetResult.Loading, is NetResult.Error ->
                        statusesResult as NetResult<Pair<OrderStatusResponse, DeliveryTrackingStatusesMap>>
                    is NetResult.Success -> (orderStatusResult.data to statusesResult.data).asSuccess()
                }
            }
            // The combination and mapping match getOrderStatus, only with the short-code response
            // as input.
            when (combinedResult) {
                is NetResult.Loading, is NetResult.Error -> combinedResult as NetResult<OrderStatus>
                is NetResult.Success -> {
                    val (orderStatusResponse, deliveryTrackingStatusesMap) = combinedResult.data
                    mapOrderStatusResponse(orderStatusResponse, deliveryTrackingStatusesMap).asSuccess()
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    suspend fun getDzingOrderByShortCode(
        orderShortCode: String
    ): NetResult<OrderStatus> = withContext(Dispatchers.IO) {
        // No CMS map is loaded here; the response goes through mapDzingOrderStatusResponse.
        when (val orderStatusResult = getOrderStatusByShortCodeResponse(orderShortCode)) {
            is NetResult.Loading, is NetResult.Error -> orderStatusResult as NetResult<OrderStatus>
            is NetResult.Success -> mapDzingOrderStatusResponse(orderStatusResult.data).asSuccess()
        }
    }

    /**
     * Unlike mapOrderStatusResponse, status is parsed from the top-level orderStatus string, not
     * looked up in the CMS map, and address, productId and isFreeSim are left unset.
     */
    private fun mapDzingOrderStatusResponse(orderStatusResponse: OrderStatusResponse): OrderStatus =
        OrderStatus(
            id = orderStatusResponse.id,
            orderCreated = orderStatusResponse.orderCreated,
            orderType = OrderStatus.OrderType.getTypeByValue(orderStatusResponse.orderType),
            productType = orderStatusResponse.productType,
            orderStatus = orderStatusResponse.orderStatus,
            statusUpdated = orderStatusResponse.statusUpdated ?: LocalDateTime.MIN,
            data = Data(
                msisdn = orderStatusResponse.data?.msisdn,
                status = com.ralmedor.enums.OrderStatus.parse(orderStatusResponse.orderStatus),
                offerId = orderStatusResponse.data?.offerId,
                failReason = orderStatusResponse.data?.failReason
            )
        )

    /**
     * Fetches all orders for the given customer id and maps each one with the same CMS map.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCustomerOrders(
        customerId: String,
    ): NetResult<List<OrderStatus>> = withContext(Dispatchers.IO) {
        val deliveryTrackingStatuses = async {
            cmsRepository.getDeliveryTrackingStatuses()
        }
        val ordersResult = orderAPI.getCustomerOrders(
            CustomerOrdersRequest(
                customerId = customerId
            )
        )
        // Same precedence as in getOrderStatus: a failed order list is returned even when the CMS
        // fetch would have failed too.
        val combinedResult = when (ordersResult) {
            is NetResult.Loading, is NetResult.Error ->
                ordersResult as NetResult<Pair<List<OrderStatusResponse>, DeliveryTrackingStatusesMap>>
            is NetResult.Success -> when (val statusesResult = deliveryTrackingStatuses.await()) {
                is NetResult.Loading, is NetResult.Error ->
                    statusesResult as NetResult<Pair<List<OrderStatusResponse>, DeliveryTrackingStatusesMap>>
                is NetResult.Success -> (ordersResult.data to statusesResult.data).asSuccess()
            }
        }
        when (combinedResult) {
            is NetResult.Loading, is NetResult.Error -> combinedResult as NetResult<List<OrderStatus>>
            is NetResult.Success -> {
                val (orderStatusResponses, deliveryTrackingStatusesMap) = combinedResult.data
                // Every response shares the single CMS map, and an empty list yields an empty
                // Success.
                orderStatusResponses.map { orderStatusResponse ->
                    mapOrderStatusResponse(orderStatusResponse, deliveryTrackingStatusesMap)
                }.asSuccess()
            }
        }
    }

    /**
     * customerId is filled from cached info when present, otherwise from an API call. If the API
     * call does not succeed, its result is returned and no orders request is sent.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCustomerOrders() = withContext(Dispatchers.IO) {
        var customerId = ""
        // Falls back to the API when no cached customer info is available.
        customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()?.let {
            customerId = it.id
        } ?: kotlin.run {
            // The id is assigned only on success. A failure here is returned and the orders
            // request below does not run.
            val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)
            if (customerInfoResult !is NetResult.Success) {
                // The failure is recast and converted with the same toListRemoteInteractorResult
                // used below, so both exits return one type.
                return@withContext (customerInfoResult as NetResult<List<OrderStatusResponse>>)
                    .toListRemoteInteractorResult()
            }
            customerId = customerInfoResult.data.id
        }
        // Unlike the overload above, this returns the raw list converted by
        // toListRemoteInteractorResult, without CMS mapping.
        orderAPI.getCustomerOrders(
            CustomerOrdersRequest(
                customerId = customerId
            )
        ).toListRemoteInteractorResult()
    }

    /**
     * A null argument, or a Gson failure that is logged, stores the empty string, which clears any
     * earlier saved details.
     */
    suspend fun setOrderDetails(orderDetails: OrderDetails?) = withContext(Dispatchers.IO) {
        var orderDetailsStr = ""
        try {
            orderDetails?.let {
                // Gson is fetched from the global Koin container, so Koin must already be started
                // when this runs.
                orderDetailsStr = GlobalContext.get().get<Gson>().toJson(it)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        orderStorage.orderDetails = orderDetailsStr
    }

    suspend fun getOrderDetails() = withContext(Dispatchers.IO) {
        var orderDetails: OrderDetails? = null
        val orderDetailsStr = orderStorage.orderDetails
        try {
            // A null or empty stored string yields null without calling Gson, and a parse
            // exception is logged and also yields null.
            if (!orderDetailsStr.isNullOrEmpty()) {
                orderDetails = GlobalContext.get().get<Gson>().fromJson(orderDetailsStr, OrderDetails::class.java)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        orderDetails
    }

    suspend fun setOrderShortCodeSuspend(orderShortCode: String?) = withContext(Dispatchers.IO) {
        // A null short code is stored as the empty string.
        orderStorage.orderShortCode = orderShortCode.orEmpty()
    }

    /**
     * Does the same write as setOrderShortCodeSuspend, but without switching dispatchers.
     */
    fun setOrderShortCode(orderShortCode: String?) {
        orderStorage.orderShortCode = orderShortCode.orEmpty()
    }

    suspend fun getOrderShortCode() = withContext(Dispatchers.IO) {
        orderStorage.orderShortCode
    }

    /**
     * A null id is stored as the empty string.
     */
    fun saveOrderIdTempStatus(id: String?) {
        orderStorage.orderIdTemp = id.orEmpty()
    }

    fun getOrderIdTempStatus() = orderStorage.orderIdTemp

    suspend fun setAddressAddingType(addressAddedType: AddressAddedType) = withContext(Dispatchers.IO) {
        // The enum constant's name is stored so that getAddressAddingType can parse it back.
        orderStorage.addressAddingType = addressAddedType.name
    }

    suspend fun getAddressAddingType() = withContext(Dispatchers.IO) {
        // SEARCH is returned whenever parse yields null, for example when nothing has been stored
        // yet.
        AddressAddedType.parse(orderStorage.addressAddingType) ?: AddressAddedType.SEARCH
    }

    private fun mapOrderStatusResponse(
        orderStatusResponse: OrderStatusResponse,
        deliveryTrackingStatusesMap: DeliveryTrackingStatusesMap
    ): OrderStatus =
        OrderStatus(
            id = orderStatusResponse.id,
            orderCreated = orderStatusResponse.orderCreated,
            orderType = OrderStatus.OrderType.getTypeByValue(orderStatusResponse.orderType),
            productType = orderStatusResponse.productType,
            orderStatus = orderStatusResponse.orderStatus,
            statusUpdated = orderStatusResponse.statusUpdated ?: LocalDateTime.MIN,
            data = Data(
                msisdn = orderStatusResponse.data?.msisdn,
                status = orderStatusResponse.data?.status?.let {
                    // The raw data.status is a key into the CMS map. A key missing from the map,
                    // or an absent data.status, both give OrderStatus.NONE.
                    deliveryTrackingStatusesMap.statusesMap[it] ?: com.ralmedor.enums.OrderStatus.NONE
                } ?: com.ralmedor.enums.OrderStatus.NONE,
                offerId = orderStatusResponse.data?.offerId,
                failReason = orderStatusResponse.data?.failReason,
                productId = orderStatusResponse.data?.productId,
                isFreeSim = "true".equals(orderStatusResponse.data?.simFree, true)
            ),
            address = Address(
                country = orderStatusResponse.address?.country,
                county = orderStatusResponse.address?.county,
                town = orderStatusResponse.address?.town,
                postcode = orderStatusResponse.address?.postcode,
                address1 = orderStatusResponse.address?.address1,
                address2 = orderStatusResponse.address?.address2,
                address3 = orderStatusResponse.address?.address3
            )
        )
}
