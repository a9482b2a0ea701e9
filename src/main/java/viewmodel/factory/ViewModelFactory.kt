/*
 * Builds the app's ViewModels from a closed set of keys, where each subclass of the sealed
 * ViewModelFactory carries the arguments that one ViewModel needs and itself acts as a
 * ViewModelProvider.Factory. When create is called, the key first maps itself to the ViewModel
 * class it produces and checks that the requested class can hold that type. Only then does it
 * construct the instance from the key's own fields, creating fresh repositories or LoginManager
 * wrappers where the key does not supply them. Data-class keys carry per-screen values such as
 * game type, ids, payment items or an APK file, while object keys take no arguments. Both when
 * expressions in create are exhaustive over the sealed type, so a new key compiles only once it
 * has a branch in each.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.login.LoginManager

import com.selvetia.belote.architecture.authgraph.RegistrationRepository
import com.selvetia.belote.architecture.authgraph.RegistrationViewModel
import com.selvetia.belote.architecture.authgraph.login.LoginViewModel
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordRepository
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel
import com.selvetia.belote.architecture.authgraph.quicklogin.QuickLoginViewModel
import com.selvetia.belote.architecture.authgraph.username.ForgotUserNameRepository
import com.selvetia.belote.architecture.authgraph.username.ForgotUserNameViewModel
import com.selvetia.belote.architecture.globalgraph.payment.deposit.DepositGeneralViewModel
import com.selvetia.belote.architecture.globalgraph.payment.deposit.payment.DepositPaymentViewModel
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentGeneralRepository
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryRepository
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryViewModel
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.WithdrawGeneralViewModel
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.WithdrawalPaymentViewModel
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.ChooserType
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserViewModel
import com.selvetia.belote.architecture.globalgraph.profile.ProfileViewModel
import com.selvetia.belote.architecture.globalgraph.profile.document.UploadSettings
import com.selvetia.belote.architecture.globalgraph.profile.document.UploadViewModel
import com.selvetia.belote.architecture.globalgraph.transactions.TransactionsRepository
import com.selvetia.belote.architecture.globalgraph.transactions.TransactionsViewModel
import com.selvetia.belote.architecture.globalgraph.transfer.TransferRepository
import com.selvetia.belote.architecture.globalgraph.transfer.TransferViewModel
import com.selvetia.belote.architecture.globalgraph.transfer.history.TransferHistoryViewModel
import com.selvetia.belote.architecture.homegraph.FirebaseRepository
import com.selvetia.belote.architecture.homegraph.GameEventsViewModel
import com.selvetia.belote.architecture.homegraph.HomeParentViewModel
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import com.selvetia.belote.architecture.homegraph.event.getTournamentEventLeaderBoardRepository
import com.selvetia.belote.architecture.homegraph.event.getTournamentEventTemplatesRepository
import com.selvetia.belote.architecture.homegraph.event.general.TournamentEventViewModel
import com.selvetia.belote.architecture.homegraph.event.general.details.TournamentKingDetailsViewModel
import com.selvetia.belote.architecture.homegraph.event.general.leaderboard.TournamentEventLeaderBoardViewModel
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardViewModel
import com.selvetia.belote.architecture.homegraph.game.board.GameParams
import com.selvetia.belote.architecture.homegraph.game.board.GameRepository
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryDetailViewModel
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryGameParams
import com.selvetia.belote.architecture.homegraph.game.info.GameInfo
import com.selvetia.belote.architecture.homegraph.game.info.GameInfoViewModel
import com.selvetia.belote.architecture.homegraph.home.EventsRepository
import com.selvetia.belote.architecture.homegraph.home.HomeRepository
import com.selvetia.belote.architecture.homegraph.home.HomeViewModel
import com.selvetia.belote.architecture.homegraph.lobby.LobbyRepository
import com.selvetia.belote.architecture.homegraph.lobby.LobbyViewModel
import com.selvetia.belote.architecture.homegraph.lobby.filter.GameFilterViewModel
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameViewModel
import com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.viewmodel.StakeViewModel
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinData
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinRepository
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel
import com.selvetia.belote.architecture.homegraph.masterboard.MasterBoardRepository
import com.selvetia.belote.architecture.homegraph.masterboard.MasterBoardViewModel
import com.selvetia.belote.architecture.homegraph.more.DownloadAppViewModel
import com.selvetia.belote.architecture.homegraph.more.MoreViewModel
import com.selvetia.belote.architecture.homegraph.profile.password.ChangePasswordViewModel
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationManager
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationViewModel
import com.selvetia.belote.architecture.homegraph.profile.region.RegionTypes
import com.selvetia.belote.architecture.homegraph.profile.region.RegionsListViewModel
import com.selvetia.belote.architecture.homegraph.tournament.TournamentViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.TournamentMainDataViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.hall.TournamentDetailsHallRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.hall.TournamentDetailsHallViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentDetailsPlayersRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesViewModel
import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseViewModel
import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentRepository
import com.selvetia.belote.architecture.splashgraph.ConfigRepository
import com.selvetia.belote.architecture.splashgraph.SplashViewModel
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.request.TransactionType
import com.selvetia.belote.data.model.response.lobby.GameTableFilterArgs
import com.selvetia.belote.data.model.response.payment.PaymentItem
import com.selvetia.belote.helpers.BeloteAccountManager

import java.io.File

/**
 * All keys are nested subclasses of this sealed class, which lets the compiler reject either when
 * in create if a key has no branch there.
 */
sealed class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * The closing "as T" is unchecked because T is erased at runtime. The isAssignableFrom test
     * below is the guard that makes the cast hold: the built object is always an instance of
     * viewModelClassToCast, and modelClass has just been shown to accept that type.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Maps this key to the one ViewModel class it builds, without constructing anything yet.
        // For example, Lobby(gameType, repo) maps to LobbyViewModel::class.java, and the singleton
        // GameEventsKey maps to GameEventsViewModel::class.java.
        val viewModelClassToCast = when (this) {
            is Regions -> RegionsListViewModel::class.java
            is Splash -> SplashViewModel::class.java
            is Registration -> RegistrationViewModel::class.java
            is Lobby -> LobbyViewModel::class.java
            // Object keys are matched by equality rather than with "is". Each object has a single
            // instance, so both forms select the same branch.
            TournamentKey -> TournamentViewModel::class.java
            TournamentBaseKey -> TournamentBaseViewModel::class.java
            TournamentDetailsGeneralKey -> TournamentDetailsGeneralViewModel::class.java
            MasterBoardKey -> MasterBoardViewModel::class.java
            TournamentDetailsHallKey -> TournamentDetailsHallViewModel::class.java
            TournamentDetailsPrizesKey -> TournamentDetailsPrizesViewModel::class.java
            TournamentPlayersKey -> TournamentPlayersViewModel::class.java
            is Login -> LoginViewModel::class.java
            is QuickLogin -> QuickLoginViewModel::class.java
            is ForgotPassword -> ForgotPasswordViewModel::class.java
            is GameStake -> StakeViewModel::class.java
            is UserProfile -> ProfileViewModel::class.java
            is ChangePassword -> ChangePasswordViewModel::class.java
            is GameBoard -> GameBoardViewModel::class.java
            is LuckySpin -> LuckySpinViewModel::class.java
            is Home -> HomeViewModel::class.java
            is HomeParentKey -> HomeParentViewModel::class.java
            is TournamentEvent -> TournamentEventViewModel::class.java
            is TournamentKingDetails -> TournamentKingDetailsViewModel::class.java
            is TournamentEventLeaderBoard -> TournamentEventLeaderBoardViewModel::class.java
            is PaymentHistory -> PaymentHistoryViewModel::class.java
            is DocumentUpload -> UploadViewModel::class.java
            is Verification -> VerificationViewModel::class.java
            is CreateGame -> CreateGameViewModel::class.java
            is GameFilter -> GameFilterViewModel::class.java
            is GameHistory -> HistoryDetailViewModel::class.java
            is GameInfoModel -> GameInfoViewModel::class.java
            is DepositGeneralKey -> DepositGeneralViewModel::class.java
            is WithdrawGeneralKey -> WithdrawGeneralViewModel::class.java
            is PaymentDeposit -> DepositPaymentViewModel::class.java
            is PaymentWithdraw -> WithdrawalPaymentViewModel::class.java
            is PaymentChooser -> PaymentChooserViewModel::class.java
            is DownloadApp -> DownloadAppViewModel::class.java
            // Like the tournament keys above, these are argument-free singletons, so any state the
            // built ViewModel needs must come from inside its own constructor.
            GameEventsKey -> GameEventsViewModel::class.java
            TournamentMainDataKey -> TournamentMainDataViewModel::class.java
            is More -> MoreViewModel::class.java
            is Transfer -> TransferViewModel::class.java
            // These three object keys sit at the end of the mapping. Each still needs its own
            // branch in the construction when below, or that expression stops being exhaustive.
            TransferHistoryKey -> TransferHistoryViewModel::class.java
            TransactionsKey -> TransactionsViewModel::class.java
            ForgotUserNameKey -> ForgotUserNameViewModel::class.java
        }
        // The check passes when the requested class is the mapped class or one of its supertypes.
        // For example, LobbyViewModel or ViewModel both pass for a Lobby key. Asking a Lobby key
        // for LoginViewModel fails and reaches the exception below, so nothing is built for a
        // mismatched request.
        if (modelClass.isAssignableFrom(viewModelClassToCast)) {
            // Constructs a new instance on every call. Any repository created inline here, such as
            // ConfigRepository() or GameRepository(), belongs to that one ViewModel and is not
            // shared with others built by this factory.
            return when (this) {
                is Splash -> SplashViewModel(
                    apkFile = apkFile,
                    repository = ConfigRepository(),
                    loginManager = LoginManager(accountManager = accountManager)
                )

                is Regions -> RegionsListViewModel(
                    cityId = regionId,
                    type = regionType
                )

                is Home -> HomeViewModel(
                    homeRepository
                )

                is HomeParentKey -> HomeParentViewModel(
                    repository = FirebaseRepository()
                )

                // GameEventsViewModel gets a fresh EventsRepository, while
                // TournamentMainDataViewModel takes no dependencies at all.
                GameEventsKey -> GameEventsViewModel(EventsRepository())
                TournamentMainDataKey -> TournamentMainDataViewModel()
                is Registration -> RegistrationViewModel(
                    registrationRepository = RegistrationRepository(),
                    loginManager = LoginManager(accountManager = accountManager)
                )

                is Login -> LoginViewModel(
                    loginManager = LoginManager(accountManager = accountManager)
                )

                is QuickLogin -> QuickLoginViewModel(
                    loginManager = LoginManager(accountManager = accountManager),
                    reLogin = reLogin
                )

                is Lobby -> LobbyViewModel(
                    gameType = gameType,
                    repository = repository
                )

                is ForgotPassword -> ForgotPasswordViewModel(
                    loginManager = loginManager,
                    repository = ForgotPasswordRepository()
                )

                is GameStake -> StakeViewModel(
                    stake = currentBetValue,
                    minBetValue = minBetValue,
                    maxBetValue = maxBetValue,
                    rake = rake,
                    currencyName = currencyName
                )

                is UserProfile -> ProfileViewModel()
                is ChangePassword -> {
                    // Unlike Login, Registration and Splash, this branch hands the
                    // BeloteAccountManager straight to the ViewModel instead of wrapping it in a
                    // LoginManager first.
                    ChangePasswordViewModel(accountManager)
                }

                is GameBoard -> GameBoardViewModel(
                    gameType = gameType,
                    joinAsGuest = joinAsGuest,
                    gameParams = params,
                    repository = GameRepository()
                )

                // TournamentViewModel and TournamentBaseViewModel each receive their own separate
                // TournamentRepository instance, so nothing held in one repository is visible to
                // the other.
                TournamentKey -> TournamentViewModel(TournamentRepository())
                TournamentBaseKey -> TournamentBaseViewModel(TournamentRepository())
                MasterBoardKey -> MasterBoardViewModel(MasterBoardRepository())
                // Each tournament-details tab gets its own repository type, created fresh for that
                // ViewModel.
                TournamentDetailsGeneralKey -> TournamentDetailsGeneralViewModel(
                    TournamentDetailsGeneralRepository()
                )

                // The hall tab's repository is built here and owned only by this ViewModel.
                TournamentDetailsHallKey -> TournamentDetailsHallViewModel(
                    TournamentDetailsHallRepository()
                )

                // The key is named TournamentPlayersKey, but the repository class it uses is
                // TournamentDetailsPlayersRepository.
                TournamentPlayersKey -> TournamentPlayersViewModel(
                    TournamentDetailsPlayersRepository()
                )

                // The prizes tab follows the same pattern: a new TournamentDetailsPrizesRepository
                // for each ViewModel created.
                TournamentDetailsPrizesKey -> TournamentDetailsPrizesViewModel(
                    TournamentDetailsPrizesRepository()
                )

                is LuckySpin -> LuckySpinViewModel(
                    luckySpinData = luckySpinData,
                    repository = LuckySpinRepository()
                )
                is DocumentUpload -> {
                    // The upload settings carried by the key are forwarded unchanged as the
                    // ViewModel's only argument.
                    UploadViewModel(
                        uploadSettings
                    )
                }

                is TournamentEvent -> TournamentEventViewModel(
                    repository = getTournamentEventTemplatesRepository(
                        eventType = tournamentEventType
                    )
                )
                is TournamentKingDetails -> TournamentKingDetailsViewModel(id)
                is TournamentEventLeaderBoard -> TournamentEventLeaderBoardViewModel(
                    getTournamentEventLeaderBoardRepository(
                        eventType = tournamentEventType,
                        id = id
                    )
                )

                is PaymentHistory -> PaymentHistoryViewModel(
                    transactionType = transactionType,
                    repository = PaymentHistoryRepository(),
                )

                is Verification -> VerificationViewModel(verificationManager)
                is CreateGame -> CreateGameViewModel(gameType)
                is GameFilter -> GameFilterViewModel(
                    gameType = gameType,
                    filterArgs = filterArgs
                )

                is GameHistory -> HistoryDetailViewModel(params)
                is GameInfoModel -> GameInfoViewModel(gameInfo)
                is DepositGeneralKey -> DepositGeneralViewModel(PaymentGeneralRepository())
                is WithdrawGeneralKey -> WithdrawGeneralViewModel(PaymentGeneralRepository())
                is PaymentDeposit -> DepositPaymentViewModel(depositPaymentItem)
                is PaymentWithdraw -> WithdrawalPaymentViewModel(withdrawPaymentItem)
                is PaymentChooser -> PaymentChooserViewModel(
                    chooser = chooserType,
                    needCard = needCard
                )
                is More -> MoreViewModel(loginManager)
                is Transfer -> TransferViewModel(
                    transferMinMax = transferMinMax,
                    repository = TransferRepository()
                )
                is DownloadApp -> {
                    // This shares its construction pattern with Splash: the same apkFile from the
                    // key plus a new ConfigRepository, but with no login handling.
                    DownloadAppViewModel(
                        apkFile = apkFile,
                        repository = ConfigRepository()
                    )
                }

                // The transfer history screen reads through PaymentHistoryRepository, the same
                // repository type the PaymentHistory branch creates.
                TransferHistoryKey -> TransferHistoryViewModel(
                    repository = PaymentHistoryRepository(),
                )

                // The repository is created inline, because the object key has no fields to supply
                // one.
                TransactionsKey -> TransactionsViewModel(repository = TransactionsRepository())
                // This is the last branch needed to keep the when exhaustive over every key
                // declared below.
                ForgotUserNameKey -> {
                    ForgotUserNameViewModel(
                        repository = ForgotUserNameRepository()
                    )
                }
            } as T
        } else {
            // Reached only when the requested class cannot hold the mapped ViewModel type. The
            // message names the requested class, not the class this key builds.
            throw RuntimeException("No such ViewModel ---> ${modelClass.name}")
        }
    }

    /**
     * regionId is passed to RegionsListViewModel as its cityId argument, and regionType becomes
     * its type.
     */
    data class Regions(
        val regionId: Int,
        val regionType: RegionTypes
    ) : ViewModelFactory()

    /**
     * Both fields are used at creation time: apkFile goes straight to SplashViewModel, and
     * accountManager is wrapped in a new LoginManager.
     */
    data class Splash(
        val apkFile: File,
        val accountManager: BeloteAccountManager,
    ) : ViewModelFactory()

    /**
     * The caller supplies the HomeRepository rather than create making one, so the same repository
     * can back more than one HomeViewModel.
     */
    data class Home(
        val homeRepository: HomeRepository
    ) : ViewModelFactory()

    /**
     * These three keys carry no data. Their ViewModels get only what create builds for them,
     * namely a FirebaseRepository, an EventsRepository, or nothing.
     */
    object HomeParentKey : ViewModelFactory()
    object GameEventsKey : ViewModelFactory()
    object TournamentMainDataKey : ViewModelFactory()

    /**
     * The account manager is wrapped in a new LoginManager, alongside a new
     * RegistrationRepository.
     */
    data class Registration(
        val accountManager: BeloteAccountManager
    ) : ViewModelFactory()

    /**
     * Each create call builds a separate LoginManager around this account manager.
     */
    data class Login(
        val accountManager: BeloteAccountManager,
    ) : ViewModelFactory()

    /**
     * reLogin is forwarded as-is, next to a LoginManager built from accountManager.
     */
    data class QuickLogin(val accountManager: BeloteAccountManager, val reLogin: Boolean) : ViewModelFactory()

    /**
     * Both values pass through unchanged: gameType selects the lobby's game type, and the caller
     * owns the repository.
     */
    data class Lobby(val gameType: GameType, val repository: LobbyRepository) : ViewModelFactory()
    /**
     * The tournament-related object keys below map to ViewModels whose repositories are all
     * constructed inside create.
     */
    object TournamentKey : ViewModelFactory()

    object TournamentBaseKey : ViewModelFactory()

    object TournamentDetailsGeneralKey : ViewModelFactory()

    object MasterBoardKey : ViewModelFactory()

    object TournamentDetailsHallKey : ViewModelFactory()

    object TournamentPlayersKey : ViewModelFactory()

    object TournamentDetailsPrizesKey : ViewModelFactory()

    /**
     * The LoginManager here is supplied by the caller rather than built from an account manager,
     * and it is paired with a new ForgotPasswordRepository.
     */
    data class ForgotPassword(
        val loginManager: LoginManager
    ) : ViewModelFactory()

    /**
     * currentBetValue is a String and is passed as the ViewModel's stake. The min and max bets are
     * nullable Doubles and are forwarded unchanged, as are rake and currencyName.
     */
    data class GameStake(
        val currentBetValue: String?,
        val minBetValue: Double?,
        val maxBetValue: Double?,
        val rake: Int,
        val currencyName: String
    ) : ViewModelFactory()

    data class UserProfile(
        val loginManager: LoginManager
    ) : ViewModelFactory()

    /**
     * The account manager is passed directly to ChangePasswordViewModel, without a LoginManager
     * around it.
     */
    data class ChangePassword(
        val accountManager: BeloteAccountManager
    ) : ViewModelFactory()

    /**
     * The lucky spin data is forwarded together with a new LuckySpinRepository.
     */
    data class LuckySpin(val luckySpinData: LuckySpinData) : ViewModelFactory()
    /**
     * params may be null and is forwarded as gameParams. Each GameBoardViewModel also gets its own
     * new GameRepository.
     */
    data class GameBoard(
        val gameType: GameType,
        val joinAsGuest: Boolean,
        val params: GameParams?
    ) : ViewModelFactory()

    /**
     * The event type goes to getTournamentEventTemplatesRepository, which returns the repository
     * the ViewModel uses.
     */
    data class TournamentEvent(val tournamentEventType: TournamentEventType) : ViewModelFactory()

    /**
     * The id is the only argument given to TournamentKingDetailsViewModel.
     */
    data class TournamentKingDetails(val id: Int) : ViewModelFactory()

    /**
     * The event type and the id are both passed to getTournamentEventLeaderBoardRepository, which
     * supplies the leaderboard ViewModel's repository.
     */
    data class TournamentEventLeaderBoard(
        val tournamentEventType: TournamentEventType,
        val id: Int
    ) : ViewModelFactory()

    data class PaymentHistory(
        val transactionType: TransactionType,
        val repository: PaymentHistoryRepository
    ) : ViewModelFactory()

    /**
     * The settings pass through to UploadViewModel unchanged.
     */
    data class DocumentUpload(
        val uploadSettings: UploadSettings
    ) : ViewModelFactory()

    /**
     * The caller-supplied VerificationManager is the ViewModel's only dependency.
     */
    data class Verification(val verificationManager: VerificationManager): ViewModelFactory()
    data class CreateGame(val gameType: GameType) : ViewModelFactory()
    /**
     * filterArgs may be null. It is forwarded with gameType to GameFilterViewModel.
     */
    data class GameFilter(
        val gameType: GameType,
        val filterArgs: GameTableFilterArgs?
    ) : ViewModelFactory()
    /**
     * These history parameters are the only input HistoryDetailViewModel receives.
     */
    data class GameHistory(
        val params: HistoryGameParams
    ) : ViewModelFactory()

    /**
     * gameInfo is nullable and passed as the ViewModel's single argument.
     */
    data class GameInfoModel(val gameInfo: GameInfo?) : ViewModelFactory()
    /**
     * Both general payment screens get their own new PaymentGeneralRepository when they are built.
     */
    object DepositGeneralKey : ViewModelFactory()
    object WithdrawGeneralKey : ViewModelFactory()
    /**
     * Deposit and withdrawal each carry one PaymentItem, which is forwarded to their ViewModel.
     */
    data class PaymentDeposit(val depositPaymentItem: PaymentItem) : ViewModelFactory()
    data class PaymentWithdraw(val withdrawPaymentItem: PaymentItem) : ViewModelFactory()
    /**
     * The chooser type and needCard flag are passed as the chooser and needCard arguments.
     */
    data class PaymentChooser(
        val chooserType: ChooserType,
        val needCard: Boolean
    ) : ViewModelFactory()
    /**
     * The file is used as DownloadAppViewModel's apkFile, alongside a new ConfigRepository.
     */
    data class DownloadApp(val apkFile: File) : ViewModelFactory()
    /**
     * Each of these object keys builds a ViewModel with a fresh repository and no other input.
     */
    object TransferHistoryKey : ViewModelFactory()
    object TransactionsKey : ViewModelFactory()
    object ForgotUserNameKey : ViewModelFactory()
    /**
     * The caller's LoginManager is the only dependency MoreViewModel receives.
     */
    data class More(
        val loginManager: LoginManager
    ) : ViewModelFactory()
    /**
     * The triple is passed unchanged as transferMinMax, together with a new TransferRepository.
     */
    data class Transfer(val transferMinMax: Triple<Int, Int, String>) : ViewModelFactory()

}
